package exam.accountkit.internal;

/** Elliptic-curve type numbers: 0 unknown, 2 NIST P-256, 3 NIST P-384, 4 NIST P-521, 5 Curve25519. */
public final class ModeType {
    private ModeType() {
    }

    public static int fromNumber(int number) {
        // Only 2 through 5 pass through. Everything else, 1 and negatives included, maps to 0.
        return number >= 2 && number <= 5 ? number : 0;
    }

    public static int toNumber(int value) {
        if (fromNumber(value) == 0 && value != 0) {
            throw new IllegalArgumentException("Unknown curve type: " + value);
        }
        return value;
    }
}
