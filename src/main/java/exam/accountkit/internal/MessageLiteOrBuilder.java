package exam.accountkit.internal;

/**
 * Implemented by protocol messages (which answer the runtime through
 * {@link ProtoMessageBase#dynamicMethod}).
 */
public interface MessageLiteOrBuilder {
}
