/*
 * Encrypts and decrypts with XChaCha20-Poly1305 by turning the 24-byte nonce into a standard
 * ChaCha20-Poly1305 call. Each call goes through cipher(), which checks the nonce length and
 * derives a per-nonce subkey with hChaCha20. It then builds the 12-byte IV from the nonce's tail
 * and hands the configured JCE Cipher back for doFinal. The only state is the copied key, so one
 * instance serves many nonces.
 */
package exam.accountkit.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * XChaCha20-Poly1305 over a 32-byte key: the 24-byte nonce's first 16 bytes derive a subkey with
 * HChaCha20, and the JCE's ChaCha20-Poly1305 runs with 4 zero bytes plus the nonce's last 8 bytes.
 */
public final class NonceAeadCipher {
    public static final int NONCE_SIZE = 24;
    private final byte[] key;

    public NonceAeadCipher(byte[] key) throws GeneralSecurityException {
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        // Cloned so that later changes to the caller's array do not alter the key.
        this.key = key.clone();
    }

    public byte[] encrypt(byte[] nonce, byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return cipher(Cipher.ENCRYPT_MODE, nonce, associatedData).doFinal(plaintext);
    }

    public byte[] decrypt(ByteBuffer ciphertext, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        byte[] input = new byte[ciphertext.remaining()];
        // Consumes every remaining byte, which leaves the buffer's position at its limit.
        ciphertext.get(input);
        return cipher(Cipher.DECRYPT_MODE, nonce, associatedData).doFinal(input);
    }

    private Cipher cipher(int mode, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        if (nonce.length != NONCE_SIZE) {
            throw new GeneralSecurityException("The nonce length in bytes must be " + NONCE_SIZE + ".");
        }
        byte[] subkey = hChaCha20(key, nonce);
        byte[] iv = new byte[12];
        // IV bytes 0-3 stay zero and bytes 4-11 take nonce bytes 16-23.
        System.arraycopy(nonce, 16, iv, 4, 8);
        Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305");
        cipher.init(mode, new SecretKeySpec(subkey, "ChaCha20"), new IvParameterSpec(iv));
        // Null and empty associated data are treated alike: no AAD is fed to the cipher.
        if (associatedData != null && associatedData.length != 0) {
            cipher.updateAAD(associatedData);
        }
        return cipher;
    }

    /** HChaCha20: 20 ChaCha rounds over key and the nonce's first 16 bytes, words 0-3 and 12-15. */
    static byte[] hChaCha20(byte[] key, byte[] nonce) {
        int[] s = new int[16];
        // Words 0-3 are the fixed ChaCha constants, words 4-11 the key and words 12-15 the first
        // 16 nonce bytes, all read little-endian.
        s[0] = 0x61707865;
        s[1] = 0x3320646e;
        s[2] = 0x79622d32;
        s[3] = 0x6b206574;
        ByteBuffer k = ByteBuffer.wrap(key).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 8; i++) {
            s[4 + i] = k.getInt();
        }
        ByteBuffer n = ByteBuffer.wrap(nonce, 0, 16).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 4; i++) {
            s[12 + i] = n.getInt();
        }
        // Each pass runs four column rounds and then four diagonal rounds, so 10 passes give the
        // 20 rounds.
        for (int i = 0; i < 10; i++) {
            quarterRound(s, 0, 4, 8, 12);
            quarterRound(s, 1, 5, 9, 13);
            quarterRound(s, 2, 6, 10, 14);
            quarterRound(s, 3, 7, 11, 15);
            quarterRound(s, 0, 5, 10, 15);
            quarterRound(s, 1, 6, 11, 12);
            quarterRound(s, 2, 7, 8, 13);
            quarterRound(s, 3, 4, 9, 14);
        }
        ByteBuffer out = ByteBuffer.allocate(32).order(ByteOrder.LITTLE_ENDIAN);
        // The input state is not added back as it is in the ChaCha20 block function; words 0-3 and
        // 12-15 form the 32-byte subkey.
        for (int i = 0; i < 4; i++) {
            out.putInt(s[i]);
        }
        for (int i = 12; i < 16; i++) {
            out.putInt(s[i]);
        }
        return out.array();
    }

    private static void quarterRound(int[] x, int a, int b, int c, int d) {
        // Additions wrap modulo 2^32 through Java int overflow, and the round depends on that.
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }
}
