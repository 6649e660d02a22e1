/*
 * Supplies one AES counter-mode, no-padding cipher per thread, created on that thread's first get.
 */
package exam.accountkit.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class AesCtrCipherHolder extends ThreadLocal {
  public static final Cipher createCipher() {
    try {
      return (Cipher) CryptoEngineFactory.CIPHER.getInstance("AES/CTR/NoPadding");
    } catch (GeneralSecurityException e) {
      // Wraps the checked failure so initialValue needs no throws clause.
      throw new IllegalStateException(e);
    }
  }

  @Override
  public final Object initialValue() {
    return createCipher();
  }
}
