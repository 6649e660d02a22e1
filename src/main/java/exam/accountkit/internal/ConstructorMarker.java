package exam.accountkit.internal;

/**
 * Marker parameter of synthetic constructors such as {@link TableSchema}'s; no instance is ever
 * made, callers pass null.
 */
public final class ConstructorMarker {
    /**
     * Private and never called, so no instance can exist.
     */
    private ConstructorMarker() {
    }
}
