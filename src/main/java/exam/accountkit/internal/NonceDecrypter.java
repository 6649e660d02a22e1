/*
 * Wraps NonceAeadCipher so that callers pass one byte array. encrypt draws a fresh random 24-byte
 * nonce on each call and returns the nonce followed by the cipher's output. decrypt splits such an
 * array back into the nonce and the rest. Associated data is passed to the cipher in both
 * directions.
 */
package exam.accountkit.internal;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class NonceDecrypter implements PrimitiveRegistry {
    public final NonceAeadCipher cipher;

    public NonceDecrypter(byte[] key) throws GeneralSecurityException {
        this.cipher = new NonceAeadCipher(key);
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // The first 24 bytes of the input are the nonce.
        if (ciphertext.length >= 40) {
            // Inputs shorter than 40 bytes, that is with fewer than 16 bytes after the nonce, are
            // rejected before the cipher runs. For a 100-byte input the cipher gets bytes 24 to 99
            // as a buffer view, with the nonce copied out separately.
            return this.cipher.decrypt(ByteBuffer.wrap(ciphertext, 24, ciphertext.length - 24), Arrays.copyOf(ciphertext, 24), associatedData);
        }
        throw new GeneralSecurityException("ciphertext too short");
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] nonce = new byte[24];
        new java.security.SecureRandom().nextBytes(nonce);
        byte[] sealed = this.cipher.encrypt(nonce, plaintext, associatedData);
        // copyOf both copies the nonce and sizes the array; for example, a 30-byte sealed result
        // fills offsets 24 to 53 of a 54-byte output.
        byte[] out = Arrays.copyOf(nonce, 24 + sealed.length);
        System.arraycopy(sealed, 0, out, 24, sealed.length);
        return out;
    }
}
