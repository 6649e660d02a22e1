package exam.accountkit.internal;

/**
 * Receives values of type T.
 */
public interface AnyListener<T> {
    void onValue(T value);
}
