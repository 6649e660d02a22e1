/*
 * Shortens stack traces by collapsing back-to-back repeats of a frame sequence, keeping at most
 * maxRepeats copies. trimRepeats walks the frames and keeps a map of each frame's latest index to
 * find candidate repeats. It confirms each candidate with isRepeatingSequence.
 * getTrimmedStackTrace returns the input array itself when nothing was removed.
 */
package exam.accountkit.internal;

import java.util.HashMap;
import java.util.Map;

public class StackTraceTrimmer2 implements StackTraceFilter {

    public final int maxRepeats;

    public StackTraceTrimmer2(int maxRepeats) {
        this.maxRepeats = maxRepeats;
    }

    public static boolean isRepeatingSequence(StackTraceElement[] stackTrace, int start,
                                               int secondStart) {
        // Compares the frames from start up to secondStart with the same number of frames from
        // secondStart; returns false if that second run would pass the end of the array.
        int length = secondStart - start;
        if (secondStart + length > stackTrace.length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (!stackTrace[start + i].equals(stackTrace[secondStart + i])) {
                return false;
            }
        }
        return true;
    }

    // Collapses repeated frame sequences, keeping at most maxRepeats copies of each.
    public static StackTraceElement[] trimRepeats(StackTraceElement[] stackTrace,
                                                   int maxRepeats) {
        Map<StackTraceElement, Integer> seenElements = new HashMap<>();
        // Output is never longer than input, so an array of the input length is enough; it is
        // copied down to size at the end.
        StackTraceElement[] trimmedStack = new StackTraceElement[stackTrace.length];
        int trimmedIndex = 0;
        int repeatCount = 1;
        for (int i = 0; i < stackTrace.length; i++) {
            StackTraceElement element = stackTrace[i];
            Integer firstOccurrence = seenElements.get(element);
            int lastIndex = i;
            // With [A,B,A,B,A,B,C] and maxRepeats 2: at index 2, A was seen at 0 and frames 0-1
            // match 2-3, so A,B is copied and repeatCount becomes 2; at index 4 the match is
            // skipped; C is appended, giving [A,B,A,B,C].
            if (firstOccurrence != null && isRepeatingSequence(stackTrace, firstOccurrence, i)) {
                int sequenceLength = i - firstOccurrence;
                if (repeatCount < maxRepeats) {
                    System.arraycopy(stackTrace, i, trimmedStack, trimmedIndex, sequenceLength);
                    trimmedIndex += sequenceLength;
                    repeatCount++;
                }
                // Jumps to the last frame of the sequence, whether or not it was copied, so the
                // loop increment resumes just past it.
                lastIndex = i + sequenceLength - 1;
            } else {
                trimmedStack[trimmedIndex++] = stackTrace[i];
                repeatCount = 1;
            }
            // Only the visited frame is remapped, so frames inside a skipped sequence keep their
            // older indexes.
            seenElements.put(element, i);
            i = lastIndex;
        }
        StackTraceElement[] copiedStack = new StackTraceElement[trimmedIndex];
        System.arraycopy(trimmedStack, 0, copiedStack, 0, trimmedIndex);
        return copiedStack;
    }

    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace) {
        StackTraceElement[] result = trimRepeats(stackTrace, maxRepeats);
        // When no frame was dropped, the caller gets its own array back rather than a copy.
        if (result.length < stackTrace.length) {
            return result;
        }
        return stackTrace;
    }
}
