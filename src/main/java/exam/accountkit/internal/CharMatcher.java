package exam.accountkit.internal;

/**
 * Decides for each char whether it matches; {@link Splitter} splits at matching chars.
 */
public abstract class CharMatcher {
    public abstract boolean matches(char c);

    /**
     * Index of the first matching char at or after start, or -1.
     */
    public int indexIn(CharSequence sequence, int start) {
        int length = sequence.length();
        // start equal to length is allowed and gives -1; e.g. length 5, start 5 gives -1, start 6
        // throws.
        if (start < 0 || start > length) {
            throw new IndexOutOfBoundsException("start " + start + " not in [0, " + length + "]");
        }
        for (int i = start; i < length; i++) {
            if (matches(sequence.charAt(i))) {
                return i;
            }
        }
        return -1;
    }
}
