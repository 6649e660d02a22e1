package exam.accountkit.internal;

/** A boolean value of the Tag Manager expression runtime (numeric value 1 or 0). */
public class BooleanConstant implements Argument {
    public final boolean value;

    public BooleanConstant(boolean value) {
        this.value = value;
    }

    @Override
    public Double getValue() {
        // Numeric form for arithmetic and comparisons: true is 1.0, false is 0.0.
        return value ? 1.0d : 0.0d;
    }

    @Override
    public boolean isTrue() {
        return value;
    }

    @Override
    public String toString() {
        // Prints "true" or "false".
        return String.valueOf(value);
    }
}
