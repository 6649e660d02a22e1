package exam.accountkit.internal;

public final class NumberChecks {
    private NumberChecks() {
    }

    /**
     * Fails for a number that is infinite or NaN ({@code finite} false): JSON cannot hold it.
     */
    public static void checkFinite(boolean finite) {
        // Callers pass e.g. !Double.isNaN(d) && !Double.isInfinite(d).
        if (!finite) {
            throw new IllegalArgumentException("JSON numbers must be finite");
        }
    }
}
