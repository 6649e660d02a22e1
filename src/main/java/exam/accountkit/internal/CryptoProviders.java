package exam.accountkit.internal;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import javax.crypto.Cipher;

/**
 * Engine lookup that tries the installed providers in order (Conscrypt first when present) and
 * takes the first that offers the algorithm.
 */
public enum CryptoProviders {
    CIPHER;

    public Cipher getInstance(String algorithm) throws GeneralSecurityException {
        GeneralSecurityException last = null;
        // Looked up on every call, so a provider installed later is still found.
        Provider conscrypt = Security.getProvider("Conscrypt");
        if (conscrypt != null) {
            try {
                return Cipher.getInstance(algorithm, conscrypt);
            } catch (GeneralSecurityException e) {
                // Kept so that if the default lookup also fails, the Conscrypt error is the one
                // thrown.
                last = e;
            }
        }
        try {
            return Cipher.getInstance(algorithm);
        } catch (GeneralSecurityException e) {
            // Without Conscrypt, the default lookup's own error is thrown.
            throw last != null ? last : e;
        }
    }
}
