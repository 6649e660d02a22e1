package exam.accountkit.internal;

/** Events of a {@link Session}. */
public final class SessionEvents {
    /**
     * Holder of nested types only, never instantiated.
     */
    private SessionEvents() {}

    /** Told about a session's changes. */
    public interface Listener {
    }
}
