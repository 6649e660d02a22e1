/*
 * Runs work that reports its result to a TaskCallback and may throw any exception.
 */
package exam.accountkit.internal;

public interface TaskRunner<T> {
    void execute(TaskCallback<T> taskCallback) throws Exception;
}
