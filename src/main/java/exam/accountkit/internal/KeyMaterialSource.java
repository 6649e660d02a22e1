/*
 * A contract that turns key and provisioning requests, each scoped by a UUID, into raw bytes,
 * failing with CryptoException.
 */
package exam.accountkit.internal;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import java.util.UUID;

/**
 * Supplies key material for content decryption.
 */
public interface KeyMaterialSource {
  public byte[] loadKey(UUID model, ExoMediaDrm.KeyRequest fetcher) throws CryptoException;
  public byte[] loadSecureKey(UUID siteId, ExoMediaDrm.ProvisionRequest digestData) throws CryptoException;
}
