package exam.accountkit.internal;

/**
 * FIPS compatibility of an algorithm: 0 compatible, 1 not FIPS, 2 requires BoringCrypto. FIPS-only
 * mode is off here, so every algorithm may be used.
 */
public final class FipsCompatibility {
    public static final int ALGORITHM_COMPATIBLE = 0;
    public static final int ALGORITHM_NOT_FIPS = 1;
    public static final int ALGORITHM_REQUIRES_BORINGCRYPTO = 2;

    private static final boolean FIPS_ONLY = false;
    private static final boolean BORINGCRYPTO_AVAILABLE = false;

    private FipsCompatibility() {
    }

    /**
     * While FIPS_ONLY is false, every value passes, even an unknown one. The BoringCrypto check
     * only matters once FIPS_ONLY is true.
     */
    public static boolean isCompatible(int compatibility) {
        if (!FIPS_ONLY) {
            return true;
        }
        return compatibility == ALGORITHM_COMPATIBLE
                || (compatibility == ALGORITHM_REQUIRES_BORINGCRYPTO && BORINGCRYPTO_AVAILABLE);
    }
}
