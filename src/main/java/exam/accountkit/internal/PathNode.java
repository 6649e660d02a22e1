package exam.accountkit.internal;

/** Renames property names. */
public abstract class PathNode {
    /**
     * Maps one property name to the name it is stored under.
     */
    public abstract String childName(String name);

    /** Applies second first, then first; a null side is skipped. */
    public static PathNode concat(final PathNode first, final PathNode second) {
        // With both sides null the result is null, not a node.
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        return new PathNode() {
            @Override
            public String childName(String name) {
                // The output of second is what first renames.
                return first.childName(second.childName(name));
            }
        };
    }
}
