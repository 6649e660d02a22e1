package exam.accountkit.internal;

import java.security.GeneralSecurityException;
import java.util.Set;

/** Registry entry of a key type: its key class and the primitives it can make. */
public interface KeyManager2 {
    Class getKeyClass();

    Class getPrimitiveClass();

    /**
     * A raw Set of the primitive classes this key type can make.
     */
    Set getPrimitiveTypes();

    /** The primitive source of the key type's primary primitive. */
    KeyPrimitiveSource getPrimitive() throws GeneralSecurityException;

    /**
     * Works like getPrimitive, but for the given primitive class.
     */
    KeyPrimitiveSource getPrimitiveFor(Class primitiveClass) throws GeneralSecurityException;
}
