/*
 * Immutable value holder with ten public final fields (size bounds, count bounds, a name,
 * priority, weight and order) and no behavior beyond construction.
 */
package exam.accountkit.internal;

public final class Dimensions {
    public final float maxWidth;
    public final float maxHeight;
    public final float minWidth;
    public final float minHeight;
    public final int minCount;
    public final int maxCount;
    public final String name;
    public final int priority;
    public final float weight;
    public final int order;

    /**
     * Every numeric field gets the most negative value of its type, -Float.MAX_VALUE or
     * Integer.MIN_VALUE, so any other value compares greater or equal.
     */
    public Dimensions(String name) {
        this(name, -Float.MAX_VALUE, -Float.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, -Float.MAX_VALUE,
                -Float.MAX_VALUE, Integer.MIN_VALUE, -Float.MAX_VALUE, Integer.MIN_VALUE);
    }

    /**
     * Parameter order differs from field order: the counts come before the minimum sizes here, so
     * positional callers must follow this signature and not the field list.
     */
    public Dimensions(
            String name,
            float maxWidth,
            float maxHeight,
            int minCount,
            int maxCount,
            float minWidth,
            float minHeight,
            int priority,
            float weight,
            int order) {
        this.name = name;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.priority = priority;
        this.weight = weight;
        this.order = order;
    }
}
