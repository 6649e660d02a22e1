/*
 * Protocol exception for a message tag whose wire type is invalid.
 */
package exam.accountkit.internal;

public final class InvalidProtocolTagException extends ProtocolException {
    public InvalidProtocolTagException(String what) {
        super("Protocol message tag had invalid wire type.");
    }
}
