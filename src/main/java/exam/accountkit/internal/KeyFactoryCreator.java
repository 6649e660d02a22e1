/*
 * Creates a KeyFactory for the named algorithm, from the given provider when one is passed,
 * otherwise from the installed providers.
 */
package exam.accountkit.internal;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Provider;

public final class KeyFactoryCreator implements KeyFactoryProvider {
    @Override
    public final Object createKeyFactory(String str, Provider provider) throws GeneralSecurityException {
        return provider == null ? KeyFactory.getInstance(str) : KeyFactory.getInstance(str, provider);
    }
}
