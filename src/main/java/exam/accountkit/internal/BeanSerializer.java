/*
 * Writes a bean as a JSON object and builds reconfigured copies of itself. serialize takes one of
 * two paths: the object-id path, or a start-object / fields / end-object sequence that uses either
 * the filtered or the plain field writer. withFilterId, withIgnorals and withObjectIdWriter each
 * return a new BeanSerializer built from this one through the two copy constructors.
 * asArraySerializer decides whether a simplified variant can stand in for this serializer.
 */
package exam.accountkit.internal;

import java.io.IOException;
import java.util.Set;

public class BeanSerializer extends BeanSerializerBase {
    public BeanSerializer(Handle handle, SerializerBuilder builder, PropertyWriter[] filteredProperties, PropertyWriter[] anyGetterProperties) {
        super(handle, builder, filteredProperties, anyGetterProperties);
    }

    /**
     * Builds a serializer with no builder, no any-getter properties and
     * BeanSerializerBase.NO_PROPS as the filtered properties.
     */
    public static BeanSerializer createDummy(Handle introspector) {
        return new BeanSerializer(introspector, null, BeanSerializerBase.NO_PROPS, null);
    }

    @Override
    public final void serialize(Object bean, BeanJsonGenerator gen, DefaultSerializerProvider provider) throws IOException {
        // An object-id writer takes precedence: when one is set, the filter id is not checked
        // here, and the bean is recorded as the generator's current value before the object-id
        // method runs.
        if (objectIdWriter != null) {
            gen.setCurrentValue(bean);
            serializeWithObjectId(bean, gen, provider, true);
        } else {
            gen.writeStartObject(bean);
            // writeStartObject and writeEndObject stay paired around whichever body writer runs.
            if (propertyFilterId != null) {
                serializeFieldsFiltered(bean, gen, provider);
            } else {
                serializeFields(bean, gen, provider);
            }
            gen.writeEndObject();
        }
    }

    @Override
    public Listener<Object> unwrappingSerializer(PathNode handle) {
        return new RenamingSerializer(this, handle);
    }

    @Override
    public BeanSerializerBase withFilterId(Object filterId) {
        // Keeps the current objectIdWriter and replaces only the filter id.
        return new BeanSerializer(this, objectIdWriter, filterId);
    }

    @Override
    public BeanSerializerBase withIgnorals(Set<String> ignored) {
        return new BeanSerializer(this, ignored);
    }

    @Override
    public BeanSerializerBase withObjectIdWriter(IdWriter filter) {
        // Keeps the current propertyFilterId and swaps only the IdWriter.
        return new BeanSerializer(this, filter, propertyFilterId);
    }

    @Override
    public BeanSerializerBase asArraySerializer() {
        // The simplified serializer is returned only when no object id, any-getter writer or
        // property filter is configured; if even one of them is set, this same instance is
        // returned.
        if (objectIdWriter == null && anyGetterWriter == null && propertyFilterId == null) {
            return new SimplifiedSerializer(this);
        }
        return this;
    }

    @Override
    public String toString() {
        return "BeanSerializer for " + handledType().getName();
    }

    /**
     * Copy constructor shared by withFilterId and withObjectIdWriter; each passes the current
     * value of the attribute it keeps, so only one of the two changes.
     */
    public BeanSerializer(BeanSerializerBase src, IdWriter objectIdWriter, Object filterId) {
        super(src, objectIdWriter, filterId);
    }

    public BeanSerializer(BeanSerializerBase src, Set<String> toIgnore) {
        super(src, toIgnore);
    }
}
