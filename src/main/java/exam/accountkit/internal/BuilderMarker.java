package exam.accountkit.internal;

/** Marker argument of a builder constructor (only ever passed as null). */
public final class BuilderMarker {
    /**
     * Private and never called, so null is the only value of this type.
     */
    private BuilderMarker() {
    }
}
