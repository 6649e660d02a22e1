package exam.accountkit.internal;

/** Event parameter names with a special meaning in AnalyticsUtils' validation. */
public final class ParamNames {
    /**
     * Never instantiated; both lists are read directly as static fields.
     */
    private ParamNames() {
    }

    /** Parameters that may hold an array of item bundles. */
    public static final String[] arrayParamNames = {"items"};

    /** Names allowed inside an item bundle that do not count as custom parameters. */
    public static final String[] itemExemptParams = {
        "affiliation", "coupon", "creative_name", "creative_slot", "currency", "discount", "index",
        "item_brand", "item_category", "item_category2", "item_category3", "item_category4",
        "item_category5", "item_id", "item_list_id", "item_list_name", "item_name", "item_variant",
        "location_id", "price", "promotion_id", "promotion_name", "quantity"};
}
