/*
 * Exposes a keyset through the KeysetHandle interface. Primitive sets are built by wrapping the
 * keyset with either its own default primitive class or a class the caller gives. Key infos come
 * from the keyset's supported primitives.
 */
package exam.accountkit.internal;

import java.security.GeneralSecurityException;
import java.util.Set;

public final class KeysetHandleWrapper implements KeysetHandle {

    public final Keyset keyset;

    @Override
    public final PrimitiveSet getPrimitiveSet() {
        Keyset source = this.keyset;
        return new PrimitiveWrapper2(source, source.getDefaultPrimitiveClass());
    }

    @Override
    public final PrimitiveSet getPrimitive(Class primitiveClass) throws GeneralSecurityException {
        try {
            return new PrimitiveWrapper2(this.keyset, primitiveClass);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Primitive type not supported", e);
        }
    }

    @Override
    public final Class getKeyClass() {
        return null;
    }

    @Override
    public final Set getKeyInfos() {
        return this.keyset.getSupportedPrimitives();
    }

    @Override
    public final Class getWrappedClass() {
        return keyset.getClass();
    }

    public KeysetHandleWrapper(Keyset keyset) {
        this.keyset = keyset;
    }
}
