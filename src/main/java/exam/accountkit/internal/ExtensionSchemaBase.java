/*
 * Abstract contract for the extension fields of messages, kept apart from regular fields. It
 * covers checking whether a message type has extensions, getting or clearing a message's
 * ExtensionFields, finding an extension by field number through an ExtensionRegistry, and reading
 * or writing single extensions through a FieldReader or a ByteBlob.
 */
package exam.accountkit.internal;

import java.io.IOException;

/**
 * Reads, writes and looks up the extension fields of messages.
 */
public abstract class ExtensionSchemaBase {
    public abstract boolean hasExtensions(MessageLite prototype);

    public abstract ExtensionFields getExtensionsFrom(Object message);

    public abstract void parseExtension(FieldReader input, Object extensionObject,
            ExtensionRegistry extensionRegistry, ExtensionFields extension) throws IOException;

    public abstract void writeExtension(ByteBlob out, Object extensionObject,
            ExtensionRegistry extensionRegistry, ExtensionFields extension) throws IOException;

    /**
     * This receives the message, its ExtensionFields, a scratch unknown-data object and an
     * unknown-field handler together, and returns an Object that implementations define.
     */
    public abstract Object parseIntoExtension(Object message, FieldReader input, Object extension,
            ExtensionRegistry extensionRegistry, ExtensionFields extensions, Object unknownDataTmp,
            UnknownFieldHandler unknownFieldSchema) throws IOException;

    public abstract ExtensionFields getExtensionKey(Object extensionObject);

    public abstract void clearExtensions(Object message);

    public abstract Object findExtensionByNumber(ExtensionRegistry extensionRegistry,
            MessageLite defaultInstance, int number);
}
