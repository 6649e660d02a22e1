/*
 * Adapts a key type spec and a factory spec to KeyManager2: class and type queries read straight
 * from the two held objects, and each primitive request builds a new TypedKeyPrimitiveSource from
 * both plus a primitive class.
 */
package exam.accountkit.internal;

import java.security.GeneralSecurityException;
import java.util.Set;

public final class KeysetPrimitiveFactory implements KeyManager2 {
    public final KeyTypeSpec keyset;
    public final KeyFactorySpec factory;

    public KeysetPrimitiveFactory(KeyTypeSpec keyset, KeyFactorySpec factory) {
        this.keyset = keyset;
        this.factory = factory;
    }

    @Override
    public final Class getKeyClass() {
        return this.keyset.getClass();
    }

    @Override
    public final Class getPrimitiveClass() {
        return this.factory.getClass();
    }

    @Override
    public final Set getPrimitiveTypes() {
        return this.keyset.getSupportedPrimitiveTypes();
    }

    @Override
    public final KeyPrimitiveSource getPrimitive() {
        // With no class given, the keyset's primary primitive class is used.
        KeyTypeSpec keyset = this.keyset;
        return new TypedKeyPrimitiveSource(keyset, this.factory, keyset.getPrimaryPrimitiveClass());
    }

    @Override
    public final KeyPrimitiveSource getPrimitiveFor(Class cls) throws GeneralSecurityException {
        try {
            return new TypedKeyPrimitiveSource(this.keyset, this.factory, cls);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Primitive type not supported", e);
        }
    }
}
