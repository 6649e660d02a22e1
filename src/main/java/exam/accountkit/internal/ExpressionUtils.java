package exam.accountkit.internal;

/** Number conversions of the Tag Manager runtime. */
public final class ExpressionUtils {
    private ExpressionUtils() {
    }

    /** ToInteger: NaN, infinities and null give 0; otherwise truncated toward zero. */
    public static int toInt(Double value) {
        if (value == null || value.isNaN() || value.isInfinite() || value.doubleValue() == 0.0d) {
            return 0;
        }
        // -2.7 gives -2 and 2.7 gives 2. Out-of-range values saturate at Integer.MIN_VALUE or
        // MAX_VALUE through the cast.
        return (int) (Math.signum(value) * Math.floor(Math.abs(value)));
    }
}
