package exam.accountkit.internal;

/** Event names of Google Analytics for Firebase that have a special meaning. */
public final class EventNames {
    private EventNames() {
    }

    /** Names collected automatically: an app may not log them itself. */
    public static final String[] reservedEventNames = {
        "ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward", "adunit_exposure",
        "app_background", "app_clear_data", "app_exception", "app_remove", "app_store_refund",
        "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew",
        "app_update", "app_upgrade", "dynamic_link_app_open", "dynamic_link_app_update",
        "dynamic_link_first_open", "error", "first_open", "first_visit", "in_app_purchase",
        "notification_dismiss", "notification_foreground", "notification_open", "notification_receive",
        "os_update", "session_start", "session_start_with_rollout", "user_engagement"};

    /** Reserved names an app may still log. */
    public static final String[] reservedEventNameExceptions = {"ad_impression"};

    /** E-commerce events: they may carry an "items" array and are exempt from the plain param checks. */
    public static final String[] exemptEventNames = {
        "add_payment_info", "add_shipping_info", "add_to_cart", "add_to_wishlist", "begin_checkout",
        "purchase", "refund", "remove_from_cart", "select_item", "select_promotion", "view_cart",
        "view_item", "view_item_list", "view_promotion"};

    /**
     * Aliases of the same arrays, not copies: a change through either name shows in both.
     */
    public static final String[] RESERVED = reservedEventNames;
    public static final String[] RESERVED_ALIASES = reservedEventNameExceptions;
}
