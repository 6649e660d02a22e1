package exam.accountkit.internal;

/**
 * A generated message that can carry extension fields.
 */
public abstract class ExtendableMessage<M, B> extends GeneratedMessage<M, B> {
    /**
     * Each instance starts with its own empty set, not a shared one.
     */
    public ExtensionFields extensions = new ExtensionFields();
}
