package exam.accountkit.internal;

import java.security.GeneralSecurityException;

/** Makes primitives of one class from key messages. */
public abstract class PrimitiveFactoryBase {
    private final Class primitiveClass;

    protected PrimitiveFactoryBase(Class primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public final Class getPrimitiveClass() {
        return primitiveClass;
    }

    public abstract Object parseKey(MessageLite key) throws GeneralSecurityException;
}
