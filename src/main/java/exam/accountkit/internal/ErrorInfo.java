package exam.accountkit.internal;

/**
 * Why something failed: a download's error (handed to {@link ProgressListener#onError}), and the
 * kinds of SDK error ({@link Type}).
 */
public class ErrorInfo {
    public final Throwable cause;
    /**
     * 0 when no HTTP code applies, as with an I/O failure or the no-argument constructor.
     */
    public final int responseCode;

    public ErrorInfo() {
        this(null, 0);
    }

    public ErrorInfo(Throwable cause, int responseCode) {
        this.cause = cause;
        this.responseCode = responseCode;
    }

    public enum Type {
        ARGUMENT_ERROR,
        INITIALIZATION_ERROR
    }

    @Override
    public String toString() {
        return "ErrorInfo(cause=" + cause + ", responseCode=" + responseCode + ")";
    }
}
