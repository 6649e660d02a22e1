package exam.accountkit.internal;

import java.io.IOException;

/**
 * Writes values of type T to a {@link JsonGenerator}.
 */
public abstract class Listener<T> {
    public abstract void serialize(T value, JsonGenerator gen, SerializerProvider provider) throws IOException;

    /** Without type support of its own, a serializer writes the value as it is. */
    public void serializeWithType(T value, JsonGenerator gen, SerializerProvider provider, Registry typeSer) throws IOException {
        // typeSer is ignored, so no type information is written unless a subclass overrides this.
        serialize(value, gen, provider);
    }

    /**
     * By default only null counts as empty; subclasses override this to treat empty strings or
     * collections as empty too.
     */
    public boolean isEmpty(SerializerProvider provider, T value) {
        return value == null;
    }

    /** True for serializers that write their fields into the enclosing object. */
    public boolean isContextual() {
        return false;
    }

    /** Returns a serializer that renames through the given path; by default, this one. */
    public Listener<T> withPath(PathNode path) {
        return this;
    }
}
