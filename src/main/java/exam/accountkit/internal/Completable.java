package exam.accountkit.internal;

/**
 * Something that completes once everything it waits for is done.
 */
public interface Completable {
    boolean isComplete();

    /**
     * Same as isComplete unless an implementation overrides it.
     */
    default boolean isDone() {
        return isComplete();
    }
}
