package exam.accountkit.internal;

import java.security.GeneralSecurityException;

/** Maps the curve, hash and point-format numbers of key messages to names the JCA understands. */
public final class EcTypeConverter {
    private EcTypeConverter() {
    }

    /** A curve as {@link TaskOptions#getMode()} gives it: 4, 5, 6 = NIST P-256, P-384, P-521. */
    public static String toCurve(int curve) throws GeneralSecurityException {
        // Only the three NIST curves are accepted.
        switch (curve) {
            case 4:
                return "secp256r1";
            case 5:
                return "secp384r1";
            case 6:
                return "secp521r1";
            default:
                // Unknown numbers throw instead of falling back to a default curve.
                throw new GeneralSecurityException("unknown curve type: " + curve);
        }
    }

    /** A {@link FlagsType} hash number to its HMAC algorithm name. */
    public static String toHash(int hash) throws GeneralSecurityException {
        // The numbers are not in digest-size order: 2 is SHA-384 and 3 is SHA-256.
        switch (hash) {
            case 1:
                return "HmacSHA1";
            case 2:
                return "HmacSHA384";
            case 3:
                return "HmacSHA256";
            case 4:
                return "HmacSHA512";
            case 5:
                return "HmacSHA224";
            default:
                throw new GeneralSecurityException("unknown hash type: " + hash);
        }
    }

    /** Point format numbers: 1 uncompressed, 2 compressed, 3 uncompressed without the prefix byte. */
    public static String toPointFormat(int format) throws GeneralSecurityException {
        // Returned as plain names. Any other number throws.
        switch (format) {
            case 1:
                return "UNCOMPRESSED";
            case 2:
                return "COMPRESSED";
            case 3:
                return "UNCOMPRESSED_NO_PREFIX";
            default:
                throw new GeneralSecurityException("unknown point format: " + format);
        }
    }
}
