package exam.accountkit.internal;

/**
 * A {@link ParseException2} caused by the wire format itself (a bad tag or wire type).
 */
public class ProtocolException extends ParseException2 {
    /**
     * Passes the description unchanged to ParseException2.
     */
    public ProtocolException(String description) {
        super(description);
    }
}
