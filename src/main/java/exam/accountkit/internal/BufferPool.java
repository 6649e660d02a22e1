/*
 * A pool of char arrays with four slots (indices 0 to 3); buffers are handed out and taken back
 * per slot under the object's lock.
 */
package exam.accountkit.internal;

/** Keeps one released char buffer per slot for reuse. */
public class BufferPool {
    public final char[][] charBuffers = new char[4][];

    public synchronized char[] allocCharBuffer(int slot, int minSize) {
        char[] buf = this.charBuffers[slot];
        // If the slot is empty or its buffer is too small, a new array is made and the pooled one
        // stays. A buffer that fits is removed from the slot, so no two callers share it.
        if (buf == null || buf.length < minSize) {
            return new char[minSize];
        }
        this.charBuffers[slot] = null;
        return buf;
    }

    public synchronized void releaseCharBuffer(int slot, char[] buf) {
        char[] old = this.charBuffers[slot];
        // The slot keeps the larger of the pooled and the released buffer; a smaller or equal one
        // is dropped.
        if (old == null || buf.length > old.length) {
            this.charBuffers[slot] = buf;
        }
    }
}
