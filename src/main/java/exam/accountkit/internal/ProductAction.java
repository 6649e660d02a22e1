package exam.accountkit.internal;

import java.util.HashMap;
import java.util.Map;

/** The product action of an e-commerce hit ("pa" = purchase, add, ...) and its parameters. */
public class ProductAction {
    public final Map<String, String> values = new HashMap<>();

    public ProductAction(String action) {
        // Stored under the hit parameter key "&pa", alongside any parameters added later.
        values.put("&pa", action);
    }

    /** The parameters this action adds to a hit. */
    public Map<String, String> apply() {
        // Returns a copy, so changing the returned map leaves values untouched.
        return new HashMap<>(values);
    }
}
