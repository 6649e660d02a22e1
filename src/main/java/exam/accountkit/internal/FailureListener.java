package exam.accountkit.internal;

/** Told when a task fails. */
public interface FailureListener {
    /**
     * Receives the task's failure cause. Which thread calls it is not fixed here.
     */
    void onFailure(Exception exception);
}
