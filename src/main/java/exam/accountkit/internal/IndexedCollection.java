package exam.accountkit.internal;

/**
 * A collection read by position: {@link CollectionIterator} walks it from 0 to {@link #size()}.
 */
public interface IndexedCollection {
    /**
     * Valid for indexes 0 through size() - 1.
     */
    Object getItem(int index);

    int size();
}
