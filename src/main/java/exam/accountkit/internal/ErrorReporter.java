package exam.accountkit.internal;

/** Receives the errors of a disk cache. */
public interface ErrorReporter {
    enum ErrorType {
        WRITE_CREATE_DIR
    }

    /**
     * source is the class that hit the error.
     */
    void report(ErrorType type, Class<?> source, String message, Throwable error);
}
