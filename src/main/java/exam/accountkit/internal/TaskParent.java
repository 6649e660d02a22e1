package exam.accountkit.internal;

/**
 * Tracks the tasks scheduled for it, so it can cancel them all.
 */
public interface TaskParent {
    /** Starts tracking the task; false when the parent is disposed (the task is then disposed). */
    boolean add(CompletionCallback task);

    /** Stops tracking the task and completes (disposes of) it; false when it was not tracked. */
    boolean remove(CompletionCallback task);
}
