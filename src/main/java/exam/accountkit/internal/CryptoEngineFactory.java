package exam.accountkit.internal;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;

/** Factory of JCE engines; CIPHER makes {@link Cipher} instances from the installed providers. */
public enum CryptoEngineFactory {
    CIPHER;

    public Cipher getInstance(String algorithm) throws GeneralSecurityException {
        // Uses the default provider selection; throws if no installed provider offers the
        // algorithm.
        return Cipher.getInstance(algorithm);
    }
}
