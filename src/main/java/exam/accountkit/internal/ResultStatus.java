package exam.accountkit.internal;

/** The error a {@link ResultCallback3} reports: a code and a message. */
public class ResultStatus {
    /**
     * Error code reported together with the message; both are fixed at construction.
     */
    public final int code;
    public final String message;

    public ResultStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
