/*
 * Immutable splitter settings (strategy, trim matcher, empty-string flag) that produce iterators
 * over pieces of a CharSequence. splitToList drains one iterator into an unmodifiable list, and
 * splitLazily wraps the sequence in an Iterable. The static accessors expose the settings to the
 * iterator and iterable classes that receive this splitter.
 */
package exam.accountkit.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.jspecify.nullness.NullMarked;

@NullMarked
public final class Splitter {
    public final boolean omitEmptyStrings;
    public final CharMatcher trimmer;
    public final SplittingStrategy strategy;

    public Splitter(SplittingStrategy strategyIn, boolean omitEmptyStringsIn, CharMatcher trimmerIn,
                    int limit, byte[] unused) {
        strategy = strategyIn;
        omitEmptyStrings = omitEmptyStringsIn;
        trimmer = trimmerIn;
    }

    public static Splitter on(final CharMatcher separatorMatcher) {
        // Defaults: empty pieces are kept and the trimmer is CharMatchers.NONE.
        return new Splitter(new SplittingStrategy(separatorMatcher), false, CharMatchers.NONE, Integer.MAX_VALUE, null);
    }

    public List<String> splitToList(CharSequence sequence) {
        // A null sequence throws NullPointerException before any splitting starts.
        Objects.requireNonNull(sequence);
        Iterator<String> iterator = iterator(sequence);
        List<String> result = new ArrayList<>();
        while (iterator.hasNext()) {
            result.add(iterator.next());
        }
        // The list cannot be modified; each call builds a new one.
        return Collections.unmodifiableList(result);
    }

    public Iterator<String> iterator(CharSequence toSplit) {
        return new SplittingIterator(strategy, this, toSplit);
    }

    /**
     * Returns a new splitter with the same strategy and trimmer; this instance keeps its own
     * settings.
     */
    public Splitter omitEmptyStrings() {
        return new Splitter(strategy, true, trimmer, Integer.MAX_VALUE, null);
    }

    public Iterable<String> splitLazily(CharSequence sequence) {
        return new SplittingIterable(this, sequence);
    }

    public static CharMatcher getTrimmer(Splitter splitter) {
        return splitter.trimmer;
    }

    public static boolean isOmitEmptyStrings(Splitter splitter) {
        return splitter.omitEmptyStrings;
    }

    public static Iterator<String> splitIterator(Splitter splitter, CharSequence toSplit) {
        return splitter.iterator(toSplit);
    }
}
