/*
 * Accumulates characters for building text and holds them in one of two modes. When sharedStart is
 * 0 or more, the content is the segment of sharedChars from sharedStart for sharedLength chars.
 * Otherwise it is every array in completedChunks, in order, followed by buffer up to bufferPos.
 * Every append first copies a shared segment into the own buffer through unshare, then clears the
 * cached String and char[] so they never go stale. buildString and getCachedChars assemble the
 * content and memoize it until the next change, and pooled buffers come from and return to the
 * BufferPool when one is given.
 */
package exam.accountkit.internal;

import java.util.ArrayList;
import java.util.Arrays;

public final class TextBuilder {
    public static final char[] EMPTY = new char[0];
    public char[] buffer;
    public int bufferPos;
    public char[] cachedChars;
    public String cachedString;
    public ArrayList<char[]> completedChunks;
    public final BufferPool pool;
    public char[] sharedChars;
    public int sharedLength;
    public int sharedStart;
    public int chunkedLength;
    public boolean usingChunks;

    public TextBuilder(BufferPool bufferPool) {
        this.pool = bufferPool;
    }

    public final void startNewChunk(int minChunkSize) {
        if (this.completedChunks == null) {
            this.completedChunks = new ArrayList<>();
        }
        char[] curr = this.buffer;
        this.usingChunks = true;
        this.completedChunks.add(curr);
        // A chunk is only completed once full, since append and the bulk appends fill the
        // remaining space first, so adding its whole length keeps length() exact.
        this.chunkedLength += curr.length;
        this.bufferPos = 0;
        // The new buffer is 1.5 times the old one, clamped to 1000..262144 chars: 500 gives 1000,
        // 2000 gives 3000, and 200000 gives 262144.
        int newSize = curr.length + (curr.length >> 1);
        if (newSize < 1000) {
            newSize = 1000;
        } else if (newSize > 262144) {
            newSize = 262144;
        }
        this.buffer = newChars(newSize);
    }

    public final char[] newChars(int size) {
        return new char[size];
    }

    public final void clearChunks() {
        // Leaves buffer as it is; only the finished chunks and their counted length are dropped.
        this.usingChunks = false;
        this.completedChunks.clear();
        this.chunkedLength = 0;
        this.bufferPos = 0;
    }

    /**
     * Does the same as startNewChunk but returns the fresh buffer, for callers that write into it
     * directly and then record progress with setBufferPos.
     */
    public char[] rotateBuffer() {
        if (this.completedChunks == null) {
            this.completedChunks = new ArrayList<>();
        }
        this.usingChunks = true;
        this.completedChunks.add(this.buffer);
        this.chunkedLength += this.buffer.length;
        this.bufferPos = 0;
        int newSize = this.buffer.length + (this.buffer.length >> 1);
        if (newSize < 1000) {
            newSize = 1000;
        } else if (newSize > 262144) {
            newSize = 262144;
        }
        this.buffer = newChars(newSize);
        return this.buffer;
    }

    /**
     * Without a pool the buffer is kept for reuse after reset. With a pool it goes back to slot 2,
     * the same slot allocateChars takes from, and buffer is set to null, so the next append needs
     * a new buffer, e.g. from resetAndGetBuffer.
     */
    public void releaseBuffer() {
        if (this.pool == null) {
            reset();
            return;
        }
        if (this.buffer != null) {
            reset();
            char[] temp = this.buffer;
            this.buffer = null;
            this.pool.releaseCharBuffer(2, temp);
        }
    }

    public void reset() {
        this.sharedStart = -1;
        this.bufferPos = 0;
        this.sharedLength = 0;
        this.sharedChars = null;
        this.cachedString = null;
        this.cachedChars = null;
        if (this.usingChunks) {
            clearChunks();
        }
    }

    /**
     * buffer must already be allocated, by resetAndGetBuffer or unshare; a full buffer moves to
     * the chunk list before the char is stored.
     */
    public void append(char c) {
        char[] curr;
        if (this.sharedStart >= 0) {
            unshare(16);
        }
        this.cachedString = null;
        this.cachedChars = null;
        curr = this.buffer;
        if (this.bufferPos >= curr.length) {
            startNewChunk(1);
            curr = this.buffer;
        }
        curr[this.bufferPos++] = c;
    }

    /**
     * Copies the shared segment to the start of the own buffer and leaves room for needs more
     * chars. For example, 10 shared chars with needs 16 ask for 26; without a pool that allocates
     * max(26, 1000) = 1000 chars and sets bufferPos to 10.
     */
    public final void unshare(int needs) {
        int sharedLen = this.sharedLength;
        this.sharedLength = 0;
        char[] shared = this.sharedChars;
        this.sharedChars = null;
        int start = this.sharedStart;
        this.sharedStart = -1;
        int needed = sharedLen + needs;
        if (this.buffer == null || needed > this.buffer.length) {
            this.buffer = allocateChars(needed);
        }
        if (sharedLen > 0) {
            System.arraycopy(shared, start, this.buffer, 0, sharedLen);
        }
        this.chunkedLength = 0;
        this.bufferPos = sharedLen;
    }

    /**
     * Memoized until the next append, which clears cachedChars.
     */
    public char[] getCachedChars() {
        char[] chars = this.cachedChars;
        if (chars != null) {
            return chars;
        }
        chars = buildChars();
        this.cachedChars = chars;
        return chars;
    }

    public final char[] buildChars() {
        // A cached String already holds the full content, so copying it skips the chunk walk.
        if (this.cachedString != null) {
            return this.cachedString.toCharArray();
        }
        int size;
        if (this.sharedStart >= 0) {
            if (this.sharedLength < 1) {
                return EMPTY;
            }
            if (this.sharedStart == 0) {
                return Arrays.copyOf(this.sharedChars, this.sharedLength);
            }
            // The copied range ends at sharedStart + sharedLength, exclusive.
            return Arrays.copyOfRange(this.sharedChars, this.sharedStart, this.sharedLength + this.sharedStart);
        }
        int totalLength = length();
        if (totalLength < 1) {
            return EMPTY;
        }
        char[] result = newChars(totalLength);
        int offset = 0;
        if (this.completedChunks != null) {
            size = this.completedChunks.size();
            // Completed chunks are copied whole, since each is full, and the current buffer adds
            // only its first bufferPos chars.
            for (int i = 0; i < size; i++) {
                char[] curr = this.completedChunks.get(i);
                int currLen = curr.length;
                System.arraycopy(curr, 0, result, offset, currLen);
                offset += currLen;
            }
        }
        System.arraycopy(this.buffer, 0, result, offset, this.bufferPos);
        return result;
    }

    /**
     * Fills the current buffer first, then opens as many new chunks as needed. For example, with a
     * 1000-char buffer at bufferPos 990 and len 2500: 10 chars fill it, a 1500-char chunk takes
     * 1500, and a 2250-char chunk takes the last 990, so length() is 2500 + 990.
     */
    public void appendChars(char[] chars, int pos, int len) {
        if (this.sharedStart >= 0) {
            unshare(len);
        }
        this.cachedString = null;
        this.cachedChars = null;
        char[] curr = this.buffer;
        int currLen = curr.length;
        int space = currLen - this.bufferPos;
        if (space >= len) {
            System.arraycopy(chars, pos, curr, this.bufferPos, len);
            this.bufferPos += len;
            return;
        }
        if (space > 0) {
            System.arraycopy(chars, pos, curr, this.bufferPos, space);
            pos += space;
            len -= space;
        }
        do {
            startNewChunk(len);
            space = Math.min(this.buffer.length, len);
            System.arraycopy(chars, pos, this.buffer, 0, space);
            this.bufferPos += space;
            pos += space;
            len -= space;
        } while (len > 0);
    }

    public String buildString() {
        if (this.cachedString == null) {
            // Reusing the cached char[] avoids walking the chunks again.
            if (this.cachedChars != null) {
                this.cachedString = new String(this.cachedChars);
            } else {
                int currentLen;
                char[] curr;
                int remainderLen;
                if (this.sharedStart >= 0) {
                    if (this.sharedLength < 1) {
                        this.cachedString = "";
                        return "";
                    }
                    this.cachedString = new String(this.sharedChars, this.sharedStart, this.sharedLength);
                } else {
                    currentLen = this.chunkedLength;
                    curr = this.buffer;
                    remainderLen = this.bufferPos;
                    // With no completed chunks, the String comes straight from the buffer, with no
                    // intermediate builder.
                    if (currentLen == 0) {
                        if (remainderLen != 0) {
                            this.cachedString = new String(curr, 0, remainderLen);
                        } else {
                            this.cachedString = "";
                        }
                    } else {
                        // Sized to the exact total, so the StringBuilder never grows while the
                        // chunks are appended.
                        StringBuilder sb = new StringBuilder(currentLen + remainderLen);
                        int size;
                        int i;
                        if (this.completedChunks != null) {
                            size = this.completedChunks.size();
                            for (i = 0; i < size; i++) {
                                char[] chunk = this.completedChunks.get(i);
                                sb.append(chunk, 0, chunk.length);
                            }
                        }
                        this.cachedString = sb.append(this.buffer, 0, this.bufferPos).toString();
                    }
                }
            }
        }
        return this.cachedString;
    }

    /**
     * Mirrors appendChars, but copies from a String with getChars, reading chars from start to
     * start + len.
     */
    public void appendString(String str, int start, int len) {
        if (this.sharedStart >= 0) {
            unshare(len);
        }
        this.cachedString = null;
        this.cachedChars = null;
        char[] curr = this.buffer;
        int currLen = curr.length;
        int space = currLen - this.bufferPos;
        if (space >= len) {
            str.getChars(start, start + len, curr, this.bufferPos);
            this.bufferPos += len;
            return;
        }
        if (space > 0) {
            str.getChars(start, start + space, curr, this.bufferPos);
            start += space;
            len -= space;
        }
        do {
            startNewChunk(len);
            space = Math.min(this.buffer.length, len);
            str.getChars(start, start + space, this.buffer, 0);
            this.bufferPos += space;
            start += space;
            len -= space;
        } while (len > 0);
    }

    /**
     * The pool decides the size it returns; without one, the array has at least 1000 chars, so a
     * request of 0 still yields a usable buffer.
     */
    public final char[] allocateChars(int needed) {
        if (this.pool != null) {
            return this.pool.allocCharBuffer(2, needed);
        }
        return new char[Math.max(needed, 1000)];
    }

    /**
     * Checks the shared segment first, then either cache, and only then sums the chunks and
     * buffer; the caches are valid because every append clears them.
     */
    public int length() {
        if (this.sharedStart >= 0) {
            return this.sharedLength;
        }
        if (this.cachedChars != null) {
            return this.cachedChars.length;
        }
        if (this.cachedString != null) {
            return this.cachedString.length();
        }
        return this.chunkedLength + this.bufferPos;
    }

    @Override
    public String toString() {
        return buildString();
    }

    /**
     * The position is not bounds-checked; it should count only chars actually written into buffer.
     */
    public void setBufferPos(int newPos) {
        this.bufferPos = newPos;
    }

    /**
     * Resets the same state as reset, then makes sure a buffer exists, so callers can write into
     * the returned array at once.
     */
    public char[] resetAndGetBuffer() {
        this.sharedStart = -1;
        this.bufferPos = 0;
        this.sharedLength = 0;
        this.sharedChars = null;
        this.cachedString = null;
        this.cachedChars = null;
        if (this.usingChunks) {
            clearChunks();
        }
        char[] result = this.buffer;
        if (result == null) {
            result = allocateChars(0);
            this.buffer = result;
        }
        return result;
    }
}
