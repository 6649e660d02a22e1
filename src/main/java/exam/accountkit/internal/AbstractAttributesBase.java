package exam.accountkit.internal;

/**
 * A {@link DataMap} of attributes set by name; {@link #set} returns the map for chaining.
 */
public class AbstractAttributesBase extends DataMap implements Cloneable {
    private static final long serialVersionUID = 1L;

    /**
     * Returns this map, not a copy, so chained set calls all change the same instance.
     */
    public AbstractAttributesBase set(String key, Object value) {
        put(key, value);
        return this;
    }

    @Override
    public AbstractAttributesBase clone() {
        return (AbstractAttributesBase) super.clone();
    }
}
