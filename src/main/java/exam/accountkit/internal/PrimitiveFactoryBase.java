package exam.accountkit.internal;

import java.security.GeneralSecurityException;

/** Makes primitives of one class from key messages. */
public abstract class PrimitiveFactoryBase {
    protected PrimitiveFactoryBase(Class primitiveClass) {
    }

    /**
     * Failures surface as GeneralSecurityException, a checked exception the caller must handle.
     */
    public abstract Object parseKey(MessageLite key) throws GeneralSecurityException;
}
