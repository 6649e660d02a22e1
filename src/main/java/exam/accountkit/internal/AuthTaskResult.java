package exam.accountkit.internal;

/** A finished task as seen by its listeners. */
public interface AuthTaskResult {
    /** The exception the task failed with, or null when it succeeded. */
    Exception getException();
}
