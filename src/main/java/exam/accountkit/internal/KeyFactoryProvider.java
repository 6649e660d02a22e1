package exam.accountkit.internal;

import java.security.GeneralSecurityException;
import java.security.Provider;

/** Makes a JCE engine (here a KeyFactory) for an algorithm, from a given provider or the default. */
public interface KeyFactoryProvider {
    /**
     * A null provider means the default provider is used.
     */
    Object createKeyFactory(String algorithm, Provider provider) throws GeneralSecurityException;
}
