package exam.accountkit.internal;

import java.util.Set;

/**
 * Bean serializer without id writer, filter id or any-getter: it writes the properties straight
 * into one object. Adding any of those parts gives a full BeanSerializer again.
 */
public class SimplifiedSerializer extends BeanSerializer {
    public SimplifiedSerializer(BeanSerializerBase src) {
        super(src, src.objectIdWriter, src.propertyFilterId);
    }

    @Override
    public BeanSerializerBase withIgnorals(Set<String> ignored) {
        // A full BeanSerializer applies the ignorals, and wrapping it again keeps the result
        // simplified.
        return new SimplifiedSerializer(new BeanSerializer(this, ignored));
    }

    @Override
    public BeanSerializerBase asArraySerializer() {
        // Returns itself, so no separate array form is ever made.
        return this;
    }
}
