package exam.accountkit.internal;

/** User property names that Google Analytics for Firebase sets itself: an app may not set them. */
public final class UserPropertyNames {
    private UserPropertyNames() {
    }

    public static final String[] reserved = {
        "first_open_time", "first_visit_time", "first_open_after_install", "last_deep_link_referrer",
        "user_id", "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads",
        "ga_session_number", "ga_session_id", "last_gclid", "session_number", "session_id"};

    /**
     * The same array object as reserved, not a copy, so changing an element changes both.
     */
    public static final String[] RESERVED = reserved;
}
