package exam.accountkit.internal;

/**
 * The extension fields of an {@link ExtendableProto} message.
 */
public class ExtensionFields extends ExtensionSet {
}
