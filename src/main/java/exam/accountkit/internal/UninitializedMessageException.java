package exam.accountkit.internal;

/**
 * Thrown when a message is missing required fields.
 */
public final class UninitializedMessageException extends RuntimeException {

    public UninitializedMessageException(final MessageLite message) {
        super("Message was missing required fields.  (Lite runtime could not "
                    + "determine which fields were missing).");
    }

    /** Converts this exception to a {@link ParseException2}. */
    public ParseException2 toInvalidProtocolBufferException() {
        return new ParseException2(getMessage());
    }
}
