/*
 * Holds a PrimitiveRegistry and a KeyManager2 that the static accessors hand out; validate rejects
 * a factory that lacks either one.
 */
package exam.accountkit.internal;

import java.security.GeneralSecurityException;

/** What a {@link KeysetProvider} is made from: an AEAD and the key manager of its keys. */
public final class KeysetFactory {
    private final PrimitiveRegistry registry;
    private final KeyManager2 keyManager;

    public KeysetFactory(PrimitiveRegistry registry, KeyManager2 keyManager) {
        this.registry = registry;
        this.keyManager = keyManager;
    }

    public static void validate(KeysetFactory factory) {
        // A null factory fails with IllegalArgumentException here, while getRegistry and
        // getKeyManager do no check and throw NullPointerException on it.
        if (factory == null || factory.registry == null || factory.keyManager == null) {
            throw new IllegalArgumentException("keyset factory needs an AEAD and a key manager");
        }
    }

    public static PrimitiveRegistry getRegistry(KeysetFactory factory) {
        return factory.registry;
    }

    public static KeyManager2 getKeyManager(KeysetFactory factory) {
        return factory.keyManager;
    }
}
