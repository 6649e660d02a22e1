package exam.accountkit.internal;

/**
 * Supplies a value (a flag value or a holder of flag values). Implementers override one of
 * {@link #get()}, {@link #provide()} or {@link #getConfig()}; the other two hand on to it.
 */
public interface ValueSupplier {
    /**
     * An implementer that overrides none of the three recurses through them until the stack
     * overflows.
     */
    default Object get() {
        return provide();
    }

    default Object provide() {
        return getConfig();
    }

    default Object getConfig() {
        return get();
    }
}
