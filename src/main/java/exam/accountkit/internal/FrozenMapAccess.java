package exam.accountkit.internal;

/**
 * Marker parameter of {@link FrozenMap}'s constructor, which keeps that constructor apart from
 * others; no instance is ever made, callers pass null.
 */
public final class FrozenMapAccess {
    /**
     * The constructor is private and never called, so null is the only value callers can pass.
     */
    private FrozenMapAccess() {
    }
}
