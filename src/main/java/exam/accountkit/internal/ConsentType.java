package exam.accountkit.internal;

/** The consent types of measurement; {@link #key} is the consent bundle key. */
public enum ConsentType {
    /**
     * A new type must also be added to ORDERED_VALUES, or it gets no character in the policy
     * string.
     */
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    /** The order of the characters in a consent policy string ("G1" + one per type). */
    public static final ConsentType[] ORDERED_VALUES = {AD_STORAGE, ANALYTICS_STORAGE};

    public final String key;

    ConsentType(String key) {
        this.key = key;
    }
}
