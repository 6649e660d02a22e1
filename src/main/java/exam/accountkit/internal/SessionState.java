package exam.accountkit.internal;

/** The state of a {@link Session}. */
public enum SessionState {
    /**
     * Declaration order fixes ordinal() and compareTo between states.
     */
    RELEASED,
    ERROR,
    OPENING,
    OPENED,
    OPENED_WITH_KEYS
}
