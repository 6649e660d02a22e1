/*
 * Encrypts and decrypts with AES-GCM through an AesGcmCore, drawing a fresh random 12-byte nonce
 * for each encryption. decrypt treats the first 12 bytes of its input as that nonce and passes the
 * rest to the core's open. Construction fails with a GeneralSecurityException when the FIPS
 * compatibility check rejects it.
 */
package exam.accountkit.internal;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

public final class AesGcmCipher implements PrimitiveRegistry {
    private static final SecureRandom RANDOM = new SecureRandom();

    public final AesGcmCore aead;

    public AesGcmCipher(byte[] key) throws GeneralSecurityException {
        if (!FipsCompatibility.isCompatible(2)) {
            throw new GeneralSecurityException("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
        }
        this.aead = new AesGcmCore(key, true);
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // A fresh random 12-byte nonce is used for each message.
        byte[] nonce = new byte[12];
        RANDOM.nextBytes(nonce);
        return aead.process(nonce, plaintext, associatedData);
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Inputs shorter than 28 bytes (12 nonce bytes plus 16) are rejected before any splitting,
        // so a 20-byte input fails here.
        if (ciphertext.length < 12 + 16) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        return aead.open(java.util.Arrays.copyOf(ciphertext, 12), java.util.Arrays.copyOfRange(ciphertext, 12, ciphertext.length), associatedData);
    }
}
