package exam.accountkit.internal;

import java.util.List;

/**
 * List of a repeated message field: modifiable until {@link #makeImmutable()}; after that every
 * change throws UnsupportedOperationException.
 */
public interface MutableProtoList<E> extends List<E> {
    boolean isModifiable();

    /**
     * A one-way switch. Nothing here makes the list modifiable again.
     */
    void makeImmutable();

    /** A modifiable copy with room for capacity elements. */
    MutableProtoList<E> mutableCopyWithCapacity(int capacity);
}
