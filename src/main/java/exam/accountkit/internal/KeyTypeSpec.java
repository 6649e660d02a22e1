package exam.accountkit.internal;

import java.util.Set;

/** A key type: the primitive classes it supports and the primary one. */
public interface KeyTypeSpec {
    Class getPrimaryPrimitiveClass();

    /**
     * A raw Set of primitive classes.
     */
    Set getSupportedPrimitiveTypes();
}
