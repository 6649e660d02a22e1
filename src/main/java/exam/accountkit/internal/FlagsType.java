package exam.accountkit.internal;

/**
 * Hash type numbers: 0 unknown, 1 SHA1, 2 SHA384, 3 SHA256, 4 SHA512, 5 SHA224. {@link #fromNumber}
 * maps an unknown number to 0.
 */
public final class FlagsType {
    private FlagsType() {
    }

    public static int fromNumber(int number) {
        // Out-of-range numbers such as 9 or -1 map to 0 (unknown) instead of failing.
        return number >= 0 && number <= 5 ? number : 0;
    }

    public static int toNumber(int value) {
        // Unlike fromNumber, out-of-range values are rejected.
        if (value < 0 || value > 5) {
            throw new IllegalArgumentException("Unknown hash type: " + value);
        }
        return value;
    }
}
