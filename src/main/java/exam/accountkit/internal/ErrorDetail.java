package exam.accountkit.internal;

/**
 * Detail of an SDK argument or state error, with its message.
 */
public enum ErrorDetail {
    /**
     * Fixed messages, read through getMessage.
     */
    NULL_ARGUMENT("Argument cannot be null"),
    ARGUMENTS_EQUAL("Arguments must not be equal"),
    ARGUMENTS_CONFLICT("Arguments conflict with each other"),
    NOT_INITIALIZED("The SDK has not been initialized");

    public final String message;

    ErrorDetail(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
