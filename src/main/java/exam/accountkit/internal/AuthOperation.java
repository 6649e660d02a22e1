package exam.accountkit.internal;

/** One auth service operation: sends its request and completes the caller's task with the answer. */
public interface AuthOperation {
    String getOperationName();

    /**
     * Runs the operation; its outcome goes to the caller's task.
     */
    void execute(ApiClient3 task, ResultTaskSource service);
}
