package exam.accountkit.internal;

/**
 * How a {@link Splitter} finds separators: every char its matcher matches is a one-char
 * separator.
 */
public final class SplittingStrategy {
    public final CharMatcher separatorMatcher;

    public SplittingStrategy(CharMatcher separatorMatcher) {
        // Fails at construction rather than at the first split when no matcher is given.
        if (separatorMatcher == null) {
            throw new NullPointerException("separatorMatcher");
        }
        this.separatorMatcher = separatorMatcher;
    }
}
