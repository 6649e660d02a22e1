/*
 * Built from a factory that is validated before a primitive registry and a key manager are taken
 * from it, and then hands out the key manager's primitive.
 */
package exam.accountkit.internal;

import java.security.GeneralSecurityException;

public final class KeysetProvider {
    public static final String TAG = "sl2";
    public static final int VERSION = 0;
    public final KeyManager2 keyManager;
    public final PrimitiveRegistry registry;

    public KeysetProvider(KeysetFactory factory, RegistryConfig config) {
        KeysetFactory.validate(factory);
        this.registry = KeysetFactory.getRegistry(factory);
        this.keyManager = KeysetFactory.getKeyManager(factory);
    }

    /**
     * Synchronized on this instance, so concurrent callers get primitives one at a time.
     */
    public final synchronized PrimitiveWrapper getPrimitive() throws GeneralSecurityException {
        return this.keyManager.getPrimitive();
    }

    public static String getTag() {
        return TAG;
    }
}
