package exam.accountkit.internal;

import java.security.interfaces.ECPublicKey;

/** ECIES encrypter of one recipient key: KEM salt, HMAC hash, point format and DEM. */
public final class HybridEncrypter {
    /**
     * The salt and HMAC algorithm belong to the KEM step, and demHelper supplies the DEM.
     */
    public HybridEncrypter(ECPublicKey recipientPublicKey, byte[] salt, String hmacAlgorithm, String pointFormat,
            DemHelper demHelper) {
    }
}
