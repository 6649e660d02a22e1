package exam.accountkit.internal;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Immutable set (the mutators of AbstractSet throw UnsupportedOperationException).
 * {@link #isPartialView()} tells whether it is a view of a bigger structure.
 */
public abstract class FixedSet<T> extends AbstractSet<T> {

    /** An immutable set of the given elements, in order, without duplicates; nulls are rejected. */
    @SafeVarargs
    public static <T> FixedSet<T> of(T... elements) {
        // Checked before copying, so a null fails at once with a message; LinkedHashSet itself
        // would accept it.
        for (T element : elements) {
            if (element == null) {
                throw new NullPointerException("null element");
            }
        }
        // LinkedHashSet drops later duplicates and keeps first-seen order, so of(b, a, b) iterates
        // b, a. The unmodifiable wrapper blocks changes through the iterator.
        return new ArrayFixedSet<>(Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(elements))));
    }

    public abstract boolean isPartialView();

    @Override
    public abstract boolean contains(Object o);

    @Override
    public abstract int size();

    static final class ArrayFixedSet<T> extends FixedSet<T> {
        private final Set<T> elements;

        ArrayFixedSet(Set<T> elements) {
            this.elements = elements;
        }

        @Override
        public boolean isPartialView() {
            // It holds its own full copy of the elements.
            return false;
        }

        @Override
        public boolean contains(Object o) {
            return elements.contains(o);
        }

        @Override
        public int size() {
            return elements.size();
        }

        @Override
        public Iterator<T> iterator() {
            return elements.iterator();
        }
    }
}
