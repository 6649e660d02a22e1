package exam.accountkit.internal;

/**
 * A {@link DataMap} whose values are lists, one entry for each name; form decoding fills it.
 */
public class MultiMap extends DataMap {
    /**
     * A fixed serialization id. Change it only when the serialized form changes.
     */
    private static final long serialVersionUID = 1L;
}
