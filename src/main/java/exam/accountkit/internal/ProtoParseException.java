package exam.accountkit.internal;

/**
 * Thrown by {@link ProtoMessageBase#parseFrom} when the data is not a valid message.
 */
public class ProtoParseException extends ParseException2 {
    /**
     * Passes the description unchanged to ParseException2.
     */
    public ProtoParseException(String description) {
        super(description);
    }
}
