package exam.accountkit.internal;

/**
 * Implemented by protocol messages and by their builders alike.
 */
public interface ClientInterface<T> {
}
