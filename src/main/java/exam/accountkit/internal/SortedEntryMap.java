package exam.accountkit.internal;

import java.util.TreeMap;

/**
 * Map kept in key order; {@link EntrySetView} is a view of its entries.
 */
public class SortedEntryMap extends TreeMap<Comparable, Object> {
}
