package exam.accountkit.internal;

import java.util.HashMap;

/**
 * A map of named values that is written as an object of its entries rather than of its fields.
 */
public class DataMap extends HashMap<String, Object> {
    /**
     * Fixed, so serialized forms stay compatible while the class is unchanged.
     */
    private static final long serialVersionUID = 1L;
}
