/*
 * Unchecked exception for crypto failures, built from a message, a cause, or both, so callers need
 * not declare it.
 */
package exam.accountkit.internal;

public class CryptoException extends RuntimeException {
    public CryptoException(String message) {
        super(message);
    }

    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }

    public CryptoException(Throwable cause) {
        super(cause);
    }
}
