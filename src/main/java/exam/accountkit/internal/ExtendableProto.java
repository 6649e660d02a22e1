package exam.accountkit.internal;

/**
 * A message type with extension fields, as {@link ExtensionSchemaLite} sees it.
 */
public abstract class ExtendableProto<M, B> extends ExtendableMessage<M, B> {
}
