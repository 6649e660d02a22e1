package exam.accountkit.internal;

import java.util.Set;

/** Keys of one type: the primitive classes they support and the default one. */
public interface Keyset {
    Class getDefaultPrimitiveClass();

    /**
     * A raw Set of the primitive classes the keys support.
     */
    Set getSupportedPrimitives();
}
