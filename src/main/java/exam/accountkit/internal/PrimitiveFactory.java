/*
 * Abstract base that fixes one primitive class when constructed; each subclass turns a Key into an
 * instance of that class through getPrimitive.
 */
package exam.accountkit.internal;

import java.security.GeneralSecurityException;

/** Makes primitives of one class from keys. */
public abstract class PrimitiveFactory {
    private final Class primitiveClass;

    protected PrimitiveFactory(Class primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public final Class getPrimitiveClass() {
        return primitiveClass;
    }

    public abstract Object getPrimitive(Key key) throws GeneralSecurityException;
}
