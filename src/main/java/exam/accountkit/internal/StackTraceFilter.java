package exam.accountkit.internal;

/**
 * A filter interface which can provide a filtered array of stack trace elements.
 */
public interface StackTraceFilter {
    /**
     * Returns a trimmed stack trace for the provided stack trace element list.
     *
     * @param fullStackTrace complete stack trace
     * @return trimmed stack trace
     */
    StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] fullStackTrace);
}
