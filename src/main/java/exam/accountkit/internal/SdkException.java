/*
 * An unchecked exception that keeps the error type and detail as fields for callers to inspect,
 * while its message combines both.
 */
package exam.accountkit.internal;

/**
 * An SDK misuse: the error kind, its detail and an optional note.
 */
public class SdkException extends RuntimeException {
    public final ErrorInfo.Type type;
    public final ErrorDetail detail;

    public SdkException(ErrorInfo.Type type, ErrorDetail detail) {
        this(type, detail, null);
    }

    public SdkException(ErrorInfo.Type type, ErrorDetail detail, String note) {
        // Builds, for example, "TYPE: message (note)", and appends nothing when there is no note;
        // detail must not be null, because its message is read here.
        super(type + ": " + detail.getMessage() + (note == null ? "" : " (" + note + ")"));
        this.type = type;
        this.detail = detail;
    }

    public ErrorInfo.Type getType() {
        return type;
    }

    public ErrorDetail getDetail() {
        return detail;
    }
}
