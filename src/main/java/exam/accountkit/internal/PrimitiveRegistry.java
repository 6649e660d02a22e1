package exam.accountkit.internal;

import java.security.GeneralSecurityException;

/** Authenticated encryption with associated data (the AEAD primitive). */
public interface PrimitiveRegistry {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    /**
     * Fails with GeneralSecurityException unless ciphertext and associated data match an earlier
     * encrypt.
     */
    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
