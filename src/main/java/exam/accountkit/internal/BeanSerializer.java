package exam.accountkit.internal;

import java.io.IOException;
import java.util.Set;

/**
 * The builder methods below return new instances and leave this one unchanged.
 */
public class BeanSerializer extends ol0 {
    public BeanSerializer(Handle handle, SerializerBuilder builder, PropertyWriter[] filteredProperties, PropertyWriter[] anyGetterProperties) {
        super(handle, builder, filteredProperties, anyGetterProperties);
    }

    /**
     * Builds a serializer with no builder, no any-getter properties and ol0.for__2 as the filtered
     * properties.
     */
    public static BeanSerializer continue__2(Handle introspector) {
        return new BeanSerializer(introspector, null, ol0.for__2, null);
    }

    @Override
    public final void case__2(Object bean, se0 gen, bh0 provider) throws IOException {
        if (do__9 != null) {
            gen.private__2(bean);
            static__2(bean, gen, provider, true);
        } else {
            gen.h0(bean);
            // h0 and o stay paired around whichever body writer runs.
            if (if__4 != null) {
                finally__2(bean, gen, provider);
            } else {
                extends__2(bean, gen, provider);
            }
            gen.o();
        }
    }

    @Override
    public Listener<Object> goto__2(PathNode handle) {
        return new RenamingSerializer(this, handle);
    }

    @Override
    public ol0 package__2(Object filterId) {
        // Keeps the current do__9 and replaces only the filter id.
        return new BeanSerializer(this, do__9, filterId);
    }

    @Override
    public ol0 private__2(Set<String> ignored) {
        return new BeanSerializer(this, ignored);
    }

    @Override
    public ol0 abstract__2(IdWriter filter) {
        // Keeps the current if__4 and swaps only the IdWriter.
        return new BeanSerializer(this, filter, if__4);
    }

    @Override
    public ol0 switch__2() {
        // Returns a SimplifiedSerializer only when all three are null; otherwise it returns this
        // serializer itself.
        if (do__9 == null && do__8 == null && if__4 == null) {
            return new SimplifiedSerializer(this);
        }
        return this;
    }

    @Override
    public String toString() {
        return "BeanSerializer for " + for__2().getName();
    }

    public BeanSerializer(ol0 src, IdWriter objectIdWriter, Object filterId) {
        super(src, objectIdWriter, filterId);
    }

    public BeanSerializer(ol0 src, Set<String> toIgnore) {
        super(src, toIgnore);
    }
}
