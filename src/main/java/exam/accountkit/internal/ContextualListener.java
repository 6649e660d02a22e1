package exam.accountkit.internal;

/**
 * Serializer that writes its fields into the enclosing object, renaming them through property.
 */
public abstract class ContextualListener extends Listener<Object> {
    public PathNode property;

    @Override
    public boolean isContextual() {
        // Fixed at true for every subclass unless one overrides it.
        return true;
    }
}
