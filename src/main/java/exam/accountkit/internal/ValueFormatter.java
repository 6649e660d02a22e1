package exam.accountkit.internal;

/**
 * Turns a chart value into the text drawn for it.
 */
public interface ValueFormatter {
    /**
     * Receives the raw float; rounding and units are up to the implementation.
     */
    String getFormattedValue(float value);
}
