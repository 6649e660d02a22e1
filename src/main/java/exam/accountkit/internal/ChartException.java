/*
 * Unchecked exception that carries only a detail message.
 */
package exam.accountkit.internal;

public class ChartException extends RuntimeException {

    public ChartException(String detailMessage) {
        super(detailMessage);
    }
}
