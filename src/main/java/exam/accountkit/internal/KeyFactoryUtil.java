/*
 * Turns a key into its primitive, failing on a null key.
 */
package exam.accountkit.internal;

import java.security.GeneralSecurityException;

/** Makes the primitive of a key. */
public final class KeyFactoryUtil {
    private KeyFactoryUtil() {
    }

    public static Object create(ConcreteKey key) throws GeneralSecurityException {
        // A null key gets a GeneralSecurityException here instead of a NullPointerException from
        // newPrimitive.
        if (key == null) {
            throw new GeneralSecurityException("key is null");
        }
        return key.newPrimitive();
    }
}
