/*
 * Escapes a string into character segments using per-character codes from EscaperTables, with one
 * reusable instance per thread. getInstance keeps each thread's instance behind a SoftReference,
 * so the garbage collector may reclaim it under memory pressure and the next call builds a new
 * one. quoteAsString copies plain characters, takes escape sequences from the six-character
 * escapeBuffer, and asks TextBuilder for a fresh segment whenever the current one fills.
 */
package exam.accountkit.internal;

import java.lang.ref.SoftReference;

public final class StringEscaper {
    public static final ThreadLocal<SoftReference<StringEscaper>> bufferHolder;
    public static final char[] HEX_DIGITS = EscaperTables.hexDigits();
    public final char[] escapeBuffer = new char[6];
    public TextBuilder textBuffer;

    public StringEscaper() {
        this.escapeBuffer[0] = '\\';
        // Positions 2 and 3 stay '0' and are never overwritten, so every hex escape has the form
        // backslash, u, 0, 0 and two digits.
        this.escapeBuffer[2] = '0';
        this.escapeBuffer[3] = '0';
    }

    static {
        EscaperTables.initialize();
    }

    public final int appendHexEscape(int ch, char[] buf) {
        buf[1] = 'u';
        // Only the low eight bits are written; for c = 0x1F the digits come from indices 1 and 15.
        buf[4] = HEX_DIGITS[ch >> 4];
        buf[5] = HEX_DIGITS[ch & 15];
        return 6;
    }

    public final int appendShortEscape(int ch, char[] buf) {
        // A short escape uses only positions 0 and 1: a backslash and the code's character.
        buf[1] = (char) ch;
        return 2;
    }

    public static StringEscaper getInstance() {
        StringEscaper instance;
        SoftReference<StringEscaper> ref = (SoftReference) bufferHolder.get();
        // The reference is null on a thread's first call, and its referent becomes null once it
        // has been reclaimed.
        if (ref == null) {
            instance = null;
        } else {
            instance = (StringEscaper) ref.get();
        }
        if (instance != null) {
            return instance;
        }
        instance = new StringEscaper();
        bufferHolder.set(new SoftReference(instance));
        return instance;
    }

    static {
        bufferHolder = new ThreadLocal();
    }

    public char[] quoteAsString(String input) {
        TextBuilder buffer = this.textBuffer;
        if (buffer == null) {
            buffer = new TextBuilder(null);
            this.textBuffer = buffer;
        }
        char[] buf = buffer.resetAndGetBuffer();
        int[] escCodes = EscaperTables.safeCharTable();
        int escCodeCount = escCodes.length;
        int inPtr = 0;
        // For an empty input the loop never runs and the result is empty.
        int inputLen = input.length();
        int outPtr = 0;
        outer:
        while (inPtr < inputLen) {
            // Copy characters that need no escaping.
            while (true) {
                char c = input.charAt(inPtr);
                // Characters at or beyond the table's length are always copied as they are; a code
                // of 0 also means no escaping.
                if (c < escCodeCount && escCodes[c] != 0) {
                    break;
                }
                // When the segment is full, writing continues at the start of a new one.
                if (outPtr >= buf.length) {
                    buf = buffer.rotateBuffer();
                    outPtr = 0;
                }
                buf[outPtr++] = c;
                if (++inPtr >= inputLen) {
                    break outer;
                }
            }
            char c2 = input.charAt(inPtr);
            inPtr++;
            int escCode = escCodes[c2];
            // A negative code selects a six-character hex escape; a positive code is the character
            // written after the backslash.
            int escLength = escCode < 0 ? appendHexEscape(c2, this.escapeBuffer) : appendShortEscape(escCode, this.escapeBuffer);
            if (outPtr + escLength > buf.length) {
                // The escape sequence spans two segments.
                int first = buf.length - outPtr;
                // With a segment of length 10, outPtr 8 and a 6-character escape, 2 characters
                // fill this segment and the other 4 start the next, leaving outPtr at 4.
                if (first > 0) {
                    System.arraycopy(this.escapeBuffer, 0, buf, outPtr, first);
                }
                buf = buffer.rotateBuffer();
                outPtr = escLength - first;
                System.arraycopy(this.escapeBuffer, first, buf, 0, outPtr);
            } else {
                System.arraycopy(this.escapeBuffer, 0, buf, outPtr, escLength);
                outPtr += escLength;
            }
        }
        // Records how far the last segment is filled before the buffer builds the result.
        buffer.setBufferPos(outPtr);
        return buffer.getCachedChars();
    }
}
