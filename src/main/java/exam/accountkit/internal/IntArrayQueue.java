/*
 * Keeps ints in order of arrival: head marks the oldest slot and size counts the stored values,
 * with positions wrapping modulo the array length.
 */
package exam.accountkit.internal;

import java.util.NoSuchElementException;

/** A first-in first-out queue of ints on a circular array that doubles when full. */
public final class IntArrayQueue {
    private int[] data = new int[16];
    private int head;
    private int size;

    public void add(int value) {
        // When full, values are copied out in queue order from head, so the grown array starts at
        // 0; with head 14 and 16 values, data[14], data[15], data[0]… land in grown[0..15].
        if (size == data.length) {
            int[] grown = new int[data.length * 2];
            for (int i = 0; i < size; i++) {
                grown[i] = data[(head + i) % data.length];
            }
            data = grown;
            head = 0;
        }
        data[(head + size) % data.length] = value;
        size++;
    }

    /** Removes and returns the oldest value. */
    public int remove() {
        if (size == 0) {
            throw new NoSuchElementException();
        }
        int value = data[head];
        head = (head + 1) % data.length;
        size--;
        return value;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public int size() {
        return size;
    }

    /**
     * Only the indices are reset; old ints stay in the array and the grown capacity is kept.
     */
    public void clear() {
        head = 0;
        size = 0;
    }
}
