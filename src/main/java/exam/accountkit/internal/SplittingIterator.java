package exam.accountkit.internal;

/**
 * The pieces of one input as split by a {@link Splitter}: separators are the chars the strategy's
 * matcher matches; empty pieces are skipped when the splitter omits empty strings.
 */
public final class SplittingIterator extends SplitIterator {
    public final SplittingStrategy strategy;
    public final boolean omitEmptyStrings;

    public SplittingIterator(SplittingStrategy strategy, Splitter splitter, CharSequence toSplit) {
        super(splitter, toSplit);
        this.strategy = strategy;
        this.omitEmptyStrings = Splitter.isOmitEmptyStrings(splitter);
    }

    @Override
    public int separatorStart(int start) {
        return strategy.separatorMatcher.indexIn(toSplit, start);
    }

    @Override
    public int separatorEnd(int separatorPosition) {
        // Separators are always one char wide, so the next piece starts right after the matched
        // char.
        return separatorPosition + 1;
    }

    @Override
    public boolean hasNext() {
        while (super.hasNext()) {
            // Empty pieces are consumed here; with a comma separator, "a,,b" yields a and b when
            // empties are omitted.
            if (!omitEmptyStrings || ((String) peek()).length() > 0) {
                return true;
            }
            super.next();
        }
        return false;
    }

    @Override
    public Object next() {
        // hasNext runs first so empty pieces are skipped and next never returns one that should be
        // hidden.
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        return super.next();
    }
}
