package exam.accountkit.internal;

/**
 * A unit of work that finishes once, possibly with a failure.
 */
public interface Task {
    boolean isFinished();

    void setFinished(boolean finished);

    void setFailure(Throwable failure);

    /** Records the failure and finishes the task. */
    default void fail(Throwable reason) {
        // The failure is recorded first, so it is already in place once the task reads as
        // finished.
        setFailure(reason);
        setFinished(true);
    }

    /** A cancelled task counts as finished. */
    default void setCancelled(boolean cancelled) {
        // Passing false leaves the finished state as it is.
        if (cancelled) {
            setFinished(true);
        }
    }
}
