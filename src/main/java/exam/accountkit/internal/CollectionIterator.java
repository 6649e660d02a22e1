/*
 * Forward-only Iterator over an IndexedCollection that reads items by index with getItem, starting
 * at 0 and stopping at size, which is read again on every call.
 */
package exam.accountkit.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CollectionIterator implements Iterator {

    @Override
    public final boolean hasNext() {
        return _point < collection.size();
    }

    @Override
    public final Object next() {
        if (_point >= collection.size()) {
            throw new NoSuchElementException((new StringBuilder(23)).append("Out of bounds index: ").append(_point).toString());
        } else {
            Object obj = collection.getItem(_point);
            _point++;
            return obj;
        }
    }

    public final IndexedCollection collection;

    /**
     * Index of the next item to return; because it is public, outside writes change where
     * iteration resumes.
     */
    public int _point;

    public CollectionIterator(IndexedCollection indexedcollection) {
        collection = indexedcollection;
        _point = 0;
    }
}
