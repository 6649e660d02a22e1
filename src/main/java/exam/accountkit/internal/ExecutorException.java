package exam.accountkit.internal;

/**
 * Wraps an exception thrown by an Executor.
 */
public class ExecutorException extends RuntimeException {

    public ExecutorException(Exception e) {
        super("An exception was thrown by an Executor", e);
    }
}
