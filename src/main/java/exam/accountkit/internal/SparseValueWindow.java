/*
 * Keeps values keyed by ascending int positions and returns, for a position, the value whose key
 * is the greatest not above it. put appends in order, evictBelow and discardAbove trim either end,
 * and evictAll empties it; each value dropped or replaced goes to the sink first. cursor keeps the
 * last looked-up index so nearby lookups move only a few steps.
 */
package exam.accountkit.internal;

import android.util.SparseArray;

public final class SparseValueWindow<V> {
    public final SparseArray<V> values = new SparseArray<>();
    public final RemovalListener<V> sink;
    /**
     * Index of the last lookup, or -1 while the window has never been filled or was emptied.
     */
    public int cursor;

    public SparseValueWindow(RemovalListener<V> sink) {
        this.sink = sink;
        this.cursor = -1;
    }

    public V peekLast() {
        return values.valueAt(values.size() - 1);
    }

    /**
     * Puts a new value in the window.
     *
     * @param position the position of the new value
     * @param value    the value
     */
    public void put(int position, V value) {
        if (cursor == -1) {
            Preconditions6.checkState(values.size() == 0);
            cursor = 0;
        }

        if (values.size() > 0) {
            int lastPosition = values.keyAt(values.size() - 1);
            Preconditions6.checkArgument(position >= lastPosition);
            // An equal position makes append replace the stored value, so the old one goes to the
            // sink.
            if (lastPosition == position) {
                sink.onRemoved(values.valueAt(values.size() - 1));
            }
        }

        values.append(position, value);
    }

    public boolean isEmpty() {
        return values.size() == 0;
    }

    public void discardAbove(int position) {
        int count = values.size();
        for (int i = count - 1; i >= 0; i--) {
            if (position >= values.keyAt(i)) {
                break;
            }
            sink.onRemoved(values.valueAt(i));
            values.removeAt(i);
        }
        // Clamp so the cursor never points past the remaining entries.
        cursor = values.size() > 0 ? Math.min(cursor, values.size() - 1) : -1;
    }

    public void evictAll() {
        for (int i = 0; i < values.size(); i++) {
            sink.onRemoved(values.valueAt(i));
        }
        cursor = -1;
        values.clear();
    }

    public void evictBelow(int minPosition) {
        // Always drop the first entry, since removal shifts the rest down
        while (values.size() > 1) {
            // Keys 0, 10, 20 with minPosition 12: drops 0, then stops since 20 > 12, keeping 10,
            // which still covers 12.
            if (minPosition < values.keyAt(1)) {
                break;
            }
            sink.onRemoved(values.valueAt(0));
            values.removeAt(0);
            if (cursor > 0) {
                cursor--;
            }
        }
    }

    public V getValueAt(int position) {
        if (cursor == -1) {
            cursor = 0;
        }
        while (cursor > 0 && position < values.keyAt(cursor)) {
            cursor--;
        }
        // Keys 0, 10, 20 and position 15: the cursor settles at index 1; below 0 it stays at index
        // 0.
        while (cursor < values.size() - 1
                && position >= values.keyAt(cursor + 1)) {
            cursor++;
        }
        return values.valueAt(cursor);
    }
}
