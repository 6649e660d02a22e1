package exam.accountkit.internal;

/**
 * Base of generated protocol messages (see {@link ProtoMessageBase}).
 */
public abstract class MessageBase<M, B> extends ProtoMessageBase<M, B> {
}
