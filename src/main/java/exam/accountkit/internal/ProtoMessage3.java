package exam.accountkit.internal;

/**
 * A protocol message that knows its type's default instance (see {@link TextFormatPrinter}).
 */
public interface ProtoMessage3 extends MessageLite {
    /** The shared default instance of this message's type. */
    MessageLite getDefaultInstanceForType();
}
