/*
 * Presents a SortedEntryMap as a set of entries whose changes write through to the map. Membership
 * compares the value stored for a key with the entry's value, and size and iteration come from the
 * map.
 */
package exam.accountkit.internal;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * A view of a {@link SortedEntryMap} as a set of entries.
 */
public final class EntrySetView extends AbstractSet<Map.Entry> {

    /**
     * The backing map.
     */
    public final SortedEntryMap backingMap;

    /**
     * Creates an entrySet view of the given map.
     * 
     * @param backingMap the backing map
     */
    public EntrySetView(SortedEntryMap backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final boolean add(Map.Entry entry) {
        // An entry already stored with a non-null value adds nothing.
        if( contains(entry) && entry.getValue()!=null ){
            return false;
        }else{
            // Example: adding (k, null) for an absent key counts as present, since get gives null,
            // yet put grows the map, so the size check still returns true.
            boolean present = contains(entry);
            int oldSize = backingMap.size();
            backingMap.put((Comparable) entry.getKey(), entry.getValue());
            return !present || backingMap.size()!=oldSize;
        }
    }

    @Override
    public final void clear() {
        backingMap.clear();
    }

    @Override
    public final boolean contains(Object o) {
        Map.Entry entry = (Map.Entry) o;
        // An absent key and a key mapped to null both give null, so a null-valued entry matches
        // either.
        Object v = backingMap.get(entry.getKey());
        return v==null ? entry.getValue()==v : v.equals(entry.getValue());
    }

    @Override
    public final boolean remove(Object o) {
        Map.Entry entry = (Map.Entry) o;
        if( contains(entry) ){
            backingMap.remove(entry.getKey());
            return true;
        }else{
            return false;
        }
    }

    @Override
    public final int size() {
        return backingMap.size();
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(backingMap);
    }
}
