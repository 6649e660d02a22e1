package exam.accountkit.internal;

import java.security.interfaces.ECPublicKey;

/** ECIES encrypter of one recipient key: KEM salt, HMAC hash, point format and DEM. */
public final class HybridEncrypter {
    public final ECPublicKey recipientPublicKey;
    public final byte[] salt;
    public final String hmacAlgorithm;
    public final String pointFormat;
    public final DemHelper demHelper;

    public HybridEncrypter(ECPublicKey recipientPublicKey, byte[] salt, String hmacAlgorithm, String pointFormat,
            DemHelper demHelper) {
        this.recipientPublicKey = recipientPublicKey;
        this.salt = salt;
        this.hmacAlgorithm = hmacAlgorithm;
        this.pointFormat = pointFormat;
        this.demHelper = demHelper;
    }
}
