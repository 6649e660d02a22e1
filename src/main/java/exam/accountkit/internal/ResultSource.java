package exam.accountkit.internal;

/** What a finished call completes: with a result, or with an exception. */
public interface ResultSource {
    /**
     * Completes the call with its value; the counterpart of setException.
     */
    void setResult(Object result);

    void setException(Exception exception);
}
