/*
 * Wraps a possibly null Double as a runtime argument with numeric truth.
 */
package exam.accountkit.internal;

/** A numeric value of the Tag Manager expression runtime. */
public class NumberValue implements Argument {
    public final Double value;

    public NumberValue(Double value) {
        this.value = value;
    }

    @Override
    public Double getValue() {
        return value;
    }

    @Override
    public boolean isTrue() {
        // Null, NaN and both zeros count as false, since -0.0 != 0.0 is false.
        return value != null && !value.isNaN() && value.doubleValue() != 0.0d;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
