package exam.accountkit.internal;

import java.security.GeneralSecurityException;

/** A key that can make its primitive (see {@link KeyFactoryUtil#create}). */
public abstract class ConcreteKey extends Key {
    /**
     * Throws GeneralSecurityException when the key cannot make its primitive.
     */
    public abstract Object newPrimitive() throws GeneralSecurityException;
}
