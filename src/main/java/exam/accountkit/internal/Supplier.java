package exam.accountkit.internal;

/**
 * Supplies one flag value. Implementers override one of {@link #get()}, {@link #getValue()} or
 * {@link #provide()}; the other two hand on to it.
 */
public interface Supplier {
    /**
     * The three defaults call each other in a ring, so an implementer that overrides none recurses
     * until the stack overflows.
     */
    default Object get() {
        return provide();
    }

    default Object provide() {
        return getValue();
    }

    default Object getValue() {
        return get();
    }
}
