package exam.accountkit.internal;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterates over the entries of a {@link SortedEntryMap} in key order; remove() removes from the
 * map.
 */
public final class EntryIterator implements Iterator<Map.Entry> {
    public final Iterator<Map.Entry<Comparable, Object>> delegate;

    public EntryIterator(SortedEntryMap map) {
        // The iterator is taken once, at construction.
        this.delegate = map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Map.Entry next() {
        return delegate.next();
    }

    @Override
    public void remove() {
        // Removes the entry last returned by next from the backing map itself.
        delegate.remove();
    }
}
