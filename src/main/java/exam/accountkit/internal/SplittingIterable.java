/*
 * Lazy Iterable over a char sequence: every iterator() call asks Splitter for a fresh iterator, so
 * each pass splits the sequence again and sees its current contents.
 */
package exam.accountkit.internal;

import java.util.Iterator;

/**
 * Splits its input each time it is iterated (see {@link Splitter#splitLazily}).
 */
public final class SplittingIterable implements Iterable<String> {
    public final Splitter splitter;
    public final CharSequence sequence;

    public SplittingIterable(Splitter splitter, CharSequence sequence) {
        this.splitter = splitter;
        this.sequence = sequence;
    }

    @Override
    public Iterator<String> iterator() {
        return Splitter.splitIterator(splitter, sequence);
    }

    @Override
    public String toString() {
        // Joins the pieces as "[a, b, c]"; when the iterator yields no pieces, the result is "[]".
        StringBuilder builder = new StringBuilder("[");
        Iterator<String> it = iterator();
        while (it.hasNext()) {
            builder.append(it.next());
            if (it.hasNext()) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}
