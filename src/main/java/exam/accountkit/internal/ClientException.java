/*
 * Checked exception for client errors, carrying a message and optionally a cause.
 */
package exam.accountkit.internal;

public final class ClientException extends Exception {

    public ClientException(String message) {
        super(message);
    }

    public ClientException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
