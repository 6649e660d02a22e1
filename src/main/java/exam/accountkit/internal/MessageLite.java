package exam.accountkit.internal;

/**
 * A protocol message: the prototype that extensions, the extension registry and the
 * uninitialized-message check refer to.
 */
public interface MessageLite {
}
