/*
 * Gives each thread its own AES-GCM-SIV cipher with no padding, created on first use in that
 * thread.
 */
package exam.accountkit.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/** Thread-local instance of {@link Cipher} for encryption/decryption of AES-GCM-SIV. */
public final class AesGcmSivCipherThreadLocal extends ThreadLocal<Cipher> {

  public static final Cipher newCipher() {
    try {
      return (Cipher) CryptoProviders.CIPHER.getInstance("AES/GCM-SIV/NoPadding");
    } catch (GeneralSecurityException e) {
      // A missing algorithm or provider surfaces as an unchecked error.
      throw new IllegalStateException(e);
    }
  }

  @Override
  public final Cipher initialValue() {
    return newCipher();
  }
}
