package exam.accountkit.internal;

/**
 * The form an answer's body comes in.
 */
public enum ResponseType {
    /**
     * JSON is what a ResponseParser uses when it is given no type.
     */
    JSON,
    FORM,
    TEXT
}
