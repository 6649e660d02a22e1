package exam.accountkit.internal;

import java.util.UUID;

/**
 * Supplies key material for content decryption.
 */
public interface KeyMaterialSource {
  /**
   * Failures to obtain key material are reported through CryptoException.
   */
  public byte[] loadKey(UUID model, KeyRequests.KeyRequest fetcher) throws CryptoException;
  public byte[] loadSecureKey(UUID siteId, KeyRequests.ProvisionRequest digestData) throws CryptoException;
}
