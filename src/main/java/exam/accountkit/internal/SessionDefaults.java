package exam.accountkit.internal;

/**
 * Marker type: selects the Parcel constructor of {@link SessionRecord} used by its CREATOR.
 */
public final class SessionDefaults {
    /**
     * The private constructor means no instances exist; only the type is used.
     */
    private SessionDefaults() {
    }
}
