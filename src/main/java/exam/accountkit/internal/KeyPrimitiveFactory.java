/*
 * Builds each primitive by casting the Key to ConcreteKey and passing it to KeyFactoryUtil.create.
 */
package exam.accountkit.internal;

import java.security.GeneralSecurityException;

public final class KeyPrimitiveFactory extends PrimitiveFactory {
    public KeyPrimitiveFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object getPrimitive(Key key) throws GeneralSecurityException {
        return KeyFactoryUtil.create((ConcreteKey) key);
    }
}
