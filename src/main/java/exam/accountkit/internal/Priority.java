package exam.accountkit.internal;

/**
 * Delivery priority of a transport event (DEFAULT, VERY_LOW, HIGHEST), optionally carrying the
 * event's data, which {@link TransportContext#encode()} hands to the context's transform.
 */
public final class Priority<T> {
    public static final Priority<Object> DEFAULT = new Priority<>("DEFAULT", 0, null);
    public static final Priority<Object> VERY_LOW = new Priority<>("VERY_LOW", 1, null);
    public static final Priority<Object> HIGHEST = new Priority<>("HIGHEST", 2, null);

    private final String name;
    private final int ordinal;
    private final T data;

    private Priority(String name, int ordinal, T data) {
        this.name = name;
        this.ordinal = ordinal;
        this.data = data;
    }

    /** The same priority level carrying the given data. */
    public <U> Priority<U> withData(U data) {
        // Keeps name and ordinal, so the result equals the level it came from.
        return new Priority<>(name, ordinal, data);
    }

    public T getData() {
        return data;
    }

    public String name() {
        return name;
    }

    public int ordinal() {
        return ordinal;
    }

    @Override
    public boolean equals(Object o) {
        // Only the ordinal counts: DEFAULT.withData(x) equals DEFAULT whatever x is, and the hash
        // codes agree too.
        return o instanceof Priority && ((Priority<?>) o).ordinal == ordinal;
    }

    @Override
    public int hashCode() {
        return ordinal;
    }

    @Override
    public String toString() {
        return name;
    }
}
