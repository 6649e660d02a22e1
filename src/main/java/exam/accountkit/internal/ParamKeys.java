package exam.accountkit.internal;

/** Measurement Protocol parameter prefixes for enhanced e-commerce hits (1-based indexes). */
public final class ParamKeys {
    private ParamKeys() {
    }

    /** Promotion: "promo1", "promo2"... */
    public static String promotionKey(int index) {
        // No range check: pass 1 for the first item. Index 0 or a negative gives keys such as
        // "promo0".
        return "promo" + index;
    }

    /** Product: "pr1", "pr2"... */
    public static String productKey(int index) {
        return "pr" + index;
    }

    /** Impression list: "il1", "il2"... */
    public static String listKey(int index) {
        return "il" + index;
    }

    /** Product within an impression list: "pi1", "pi2"... */
    public static String indexKey(int index) {
        return "pi" + index;
    }
}
