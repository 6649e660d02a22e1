package exam.accountkit.internal;

import java.util.Map;
import java.util.TreeMap;

/**
 * The extension fields set on one message, by field number.
 */
public class ExtensionSet {
    /**
     * A TreeMap iterates fields in ascending field-number order.
     */
    public final Map<Integer, Object> fields = new TreeMap<>();
}
