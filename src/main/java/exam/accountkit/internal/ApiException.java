/*
 * Unchecked exception that carries an optional message and cause, and whose string form is only
 * the message.
 */
package exam.accountkit.internal;

public class ApiException extends RuntimeException {
    public ApiException() {}

    @Override
    public String toString() {
        // Gives null for an instance built with the no-argument constructor, since no message is
        // set.
        return getMessage();
    }

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    public ApiException(Throwable cause) {
        super(cause);
    }
}
