package exam.accountkit.internal;

/**
 * How a login ended.
 */
public enum LoginResultStatus {
    /**
     * Cancellation and failure are separate outcomes here.
     */
    SUCCESS,
    CANCELLED,
    ERROR
}
