package exam.accountkit.internal;

import java.security.GeneralSecurityException;
import java.util.Set;

/** Handle on a keyset: its primitive sets by class, and the classes involved. */
public interface KeysetHandle {
    PrimitiveSet getPrimitiveSet();

    /**
     * May throw GeneralSecurityException, so every caller must handle or pass it on.
     */
    PrimitiveSet getPrimitive(Class primitiveClass) throws GeneralSecurityException;

    Class getKeyClass();

    Set getKeyInfos();

    Class getWrappedClass();
}
