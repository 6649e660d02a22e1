/*
 * Seals and opens data with AES in GCM mode under one fixed key. The caller supplies each 12-byte
 * nonce. Sealed output can carry that nonce in front so it travels with the ciphertext, while open
 * takes the nonce separately and only the bytes after it.
 */
package exam.accountkit.internal;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES-GCM with a 12-byte nonce and 16-byte tag; the output may start with the nonce. */
public final class AesGcmCore {
    public static final int NONCE_SIZE = 12;
    public static final int TAG_SIZE = 16;

    private final SecretKeySpec key;
    private final boolean prependNonce;

    public AesGcmCore(byte[] key, boolean prependNonce) throws GeneralSecurityException {
        // Only 16- or 32-byte keys are accepted, so a 24-byte AES key is rejected here as well.
        if (key.length != 16 && key.length != 32) {
            throw new InvalidKeyException("invalid AES key size: " + key.length);
        }
        this.key = new SecretKeySpec(key, "AES");
        this.prependNonce = prependNonce;
    }

    /** Encrypts with the given nonce: nonce (if prepended) || ciphertext || tag. */
    public byte[] process(byte[] nonce, byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        if (nonce.length != NONCE_SIZE) {
            throw new GeneralSecurityException("nonce length must be " + NONCE_SIZE + " bytes");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The tag length is given in bits: 16 bytes times 8 is 128.
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_SIZE * 8, nonce));
        // Empty associated data is skipped, so null and a zero-length array authenticate the same
        // way.
        if (associatedData != null && associatedData.length != 0) {
            cipher.updateAAD(associatedData);
        }
        byte[] sealed = cipher.doFinal(plaintext);
        if (!prependNonce) {
            return sealed;
        }
        // Example: 5 plaintext bytes seal to 21 bytes (5 plus the 16-byte tag), so the output here
        // is 12 + 21 = 33 bytes.
        byte[] out = new byte[NONCE_SIZE + sealed.length];
        System.arraycopy(nonce, 0, out, 0, NONCE_SIZE);
        System.arraycopy(sealed, 0, out, NONCE_SIZE, sealed.length);
        return out;
    }

    /** Decrypts ciphertext || tag (without the nonce) made with the given nonce. */
    public byte[] open(byte[] nonce, byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_SIZE * 8, nonce));
        if (associatedData != null && associatedData.length != 0) {
            cipher.updateAAD(associatedData);
        }
        // doFinal checks the tag and throws if the ciphertext, nonce or associated data differ
        // from what was sealed.
        return cipher.doFinal(ciphertext);
    }
}
