package exam.accountkit.internal;

/**
 * Thrown by {@link ProtoMessageBase#parseMessage} when the data is not a valid message.
 */
public class InvalidMessageException extends ParseException2 {
    /**
     * description says why the data failed to parse.
     */
    public InvalidMessageException(String description) {
        super(description);
    }
}
