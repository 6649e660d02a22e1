package exam.accountkit.internal;

/**
 * Shared {@link CharMatcher} constants.
 */
public final class CharMatchers {
    /** Matches no char (used as the "no trimming" trimmer). */
    public static final CharMatcher NONE = new CharMatcher() {
        @Override
        public boolean matches(char c) {
            // Never matches, so indexIn gives -1 for every valid start.
            return false;
        }

        @Override
        public String toString() {
            return "CharMatcher.none()";
        }
    };

    private CharMatchers() {
    }
}
