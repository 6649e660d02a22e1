/*
 * Extension handling for ExtendableProto messages. A prototype counts as having extensions only
 * when it is an ExtendableProto. Lookup of an extension by field number is handed to the
 * registry's lite lookup. The methods that take a message cast it to ExtendableProto first, so
 * passing any other object fails with a ClassCastException.
 */
package exam.accountkit.internal;

import java.io.IOException;

/**
 * Extension handling for {@link ExtendableProto} messages.
 *
 */
public final class ExtensionSchemaLite extends ExtensionSchemaBase {
  @Override
  public final boolean hasExtensions(MessageLite prototype) {
    // instanceof is false for null, so a null prototype reports no extensions.
    return prototype instanceof ExtendableProto;
  }

  @Override
  public final ExtensionFields getExtensionsFrom(Object message) {
    ExtendableProto extendable = (ExtendableProto) message;
    throw null;
  }

  @Override
  public final void parseExtension(FieldReader input, Object extensionObject, ExtensionRegistry extensionRegistry,
                      ExtensionFields extension) throws IOException {
    throw null;
  }

  @Override
  public final void writeExtension(ByteBlob out, Object extensionObject, ExtensionRegistry extensionRegistry, ExtensionFields extension) throws IOException {
    throw null;
  }

  @Override
  public final Object parseIntoExtension(Object message, FieldReader input, Object extension,
                      ExtensionRegistry extensionRegistry,
                      ExtensionFields extensions,
                      Object unknownDataTmp,
                      UnknownFieldHandler unknownFieldSchema) throws IOException {
    throw null;
  }

  @Override
  public final ExtensionFields getExtensionKey(Object extensionObject) {
    ExtensionFields extensions = ((ExtendableProto) extensionObject).extensions;
    throw null;
  }

  @Override
  public final void clearExtensions(Object message) {
    ExtensionFields extensions = ((ExtendableProto) message).extensions;
    throw null;
  }

  @Override
  public final Object findExtensionByNumber(ExtensionRegistry extensionRegistry,
      MessageLite defaultInstance, int number) {
    // The default instance and field number are passed through unchanged, and the registry's
    // answer is returned as is.
    return extensionRegistry.findLiteExtensionByNumber(defaultInstance, number);
  }
}
