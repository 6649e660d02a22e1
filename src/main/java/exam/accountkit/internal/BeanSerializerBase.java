/*
 * Holds the property writers of one bean type and writes a bean by running those writers in order,
 * optionally starting with an object id field. The copying constructors build variants that share
 * the handle and writers with a source serializer. One variant swaps the id writer and filter id,
 * the other removes named properties from both writer arrays. Writing goes from
 * serializeWithObjectId to serializeFields or serializeFieldsFiltered, and then to writeAll.
 * writeAll wraps any failure that is not an IOException with the name of the property being
 * written.
 */
package exam.accountkit.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;

/**
 * Base of bean serializers. objectIdWriter is the id writer, propertyFilterId the filter id and
 * anyGetterWriter the any-getter writer; each may be null. A set filter id selects the filtered
 * properties when there are any.
 */
public abstract class BeanSerializerBase {
    public static final PropertyWriter[] NO_PROPS = new PropertyWriter[0];

    public final Handle handle;
    public final PropertyWriter[] props;
    public final PropertyWriter[] filteredProps;
    public final IdWriter objectIdWriter;
    public final Object propertyFilterId;
    public final PropertyWriter anyGetterWriter;

    /**
     * With a null builder, the id writer, the filter id and the any-getter are all null, so only
     * the given writer arrays remain.
     */
    public BeanSerializerBase(Handle handle, SerializerBuilder builder, PropertyWriter[] props, PropertyWriter[] filteredProps) {
        this.handle = handle;
        this.props = props;
        this.filteredProps = filteredProps;
        this.objectIdWriter = builder == null ? null : builder.idWriter;
        this.propertyFilterId = builder == null ? null : builder.filterId;
        this.anyGetterWriter = builder == null ? null : builder.anyGetter;
    }

    /**
     * Shares the handle, both writer arrays (the same array objects) and the any-getter with src;
     * only the id writer and the filter id are replaced.
     */
    public BeanSerializerBase(BeanSerializerBase src, IdWriter idWriter, Object filterId) {
        this.handle = src.handle;
        this.props = src.props;
        this.filteredProps = src.filteredProps;
        this.objectIdWriter = idWriter;
        this.propertyFilterId = filterId;
        this.anyGetterWriter = src.anyGetterWriter;
    }

    /** Copies src without the properties named in toIgnore. */
    public BeanSerializerBase(BeanSerializerBase src, Set<String> toIgnore) {
        this.handle = src.handle;
        // Both arrays are filtered with the same name set, so a property ignored in props is also
        // missing from filteredProps.
        this.props = without(src.props, toIgnore);
        this.filteredProps = without(src.filteredProps, toIgnore);
        this.objectIdWriter = src.objectIdWriter;
        this.propertyFilterId = src.propertyFilterId;
        this.anyGetterWriter = src.anyGetterWriter;
    }

    /**
     * Returns the input array itself when there is nothing to remove (a null array, or a null or
     * empty name set), and a new array otherwise. Null entries are dropped along with the named
     * ones, so [a, null, b, c] without {b} gives [a, c].
     */
    public static PropertyWriter[] without(PropertyWriter[] props, Set<String> names) {
        if (props == null || names == null || names.isEmpty()) {
            return props;
        }
        ArrayList<PropertyWriter> kept = new ArrayList<PropertyWriter>();
        for (PropertyWriter p : props) {
            if (p != null && !names.contains(p.getName())) {
                kept.add(p);
            }
        }
        return kept.toArray(new PropertyWriter[0]);
    }

    public Class<?> handledType() {
        return this.handle.getRawClass();
    }

    public abstract void serialize(Object bean, BeanJsonGenerator gen, DefaultSerializerProvider provider) throws IOException;

    public abstract Listener<Object> unwrappingSerializer(PathNode transformer);

    public abstract BeanSerializerBase withFilterId(Object filterId);

    public abstract BeanSerializerBase withIgnorals(Set<String> ignored);

    public abstract BeanSerializerBase withObjectIdWriter(IdWriter idWriter);

    public abstract BeanSerializerBase asArraySerializer();

    /** Writes the bean with its id as the first field. */
    public void serializeWithObjectId(Object bean, BeanJsonGenerator gen, DefaultSerializerProvider provider, boolean startEndObject) throws IOException {
        // When false, the id and the fields go into whatever object the generator has open, and
        // that object is left open.
        if (startEndObject) {
            gen.writeStartObject(bean);
        }
        // The id field always comes before every other property. It is written through
        // String.valueOf, so an id of 7 appears as the string "7".
        gen.writeFieldName(this.objectIdWriter.propertyName);
        gen.writeString(String.valueOf(this.objectIdWriter.idFor(bean)));
        // Only a non-null filter id takes the filtered path; props and filteredProps are not
        // looked at here.
        if (this.propertyFilterId != null) {
            serializeFieldsFiltered(bean, gen, provider);
        } else {
            serializeFields(bean, gen, provider);
        }
        if (startEndObject) {
            gen.writeEndObject();
        }
    }

    public void serializeFields(Object bean, JsonGenerator gen, SerializerProvider provider) throws IOException {
        writeAll(this.props, bean, gen, provider);
    }

    public void serializeFieldsFiltered(Object bean, JsonGenerator gen, SerializerProvider provider) throws IOException {
        // A null filteredProps falls back to the full props array, so a filter id set without
        // filtered writers writes every property.
        writeAll(this.filteredProps != null ? this.filteredProps : this.props, bean, gen, provider);
    }

    /** Writes the properties, then the any-getter if there is one. */
    public void writeAll(PropertyWriter[] writers, Object bean, JsonGenerator gen, SerializerProvider provider) throws IOException {
        // Tracks the last property that was started so a failure can name it. It stays "[any]"
        // only until the first non-null writer runs, so a failure in the any-getter after the
        // properties reports the last property's name.
        String name = "[any]";
        try {
            for (PropertyWriter p : writers) {
                // Null slots in the writer array are skipped.
                if (p != null) {
                    name = p.getName();
                    p.serialize(bean, gen, provider);
                }
            }
            // The any-getter runs after all regular properties, so its entries come last in the
            // object.
            if (this.anyGetterWriter != null) {
                this.anyGetterWriter.serialize(bean, gen, provider);
            }
        } catch (IOException e) {
            // An IOException from writing passes through unchanged; only other exceptions are
            // wrapped below.
            throw e;
        } catch (Exception e) {
            // The message holds the property name and the cause's toString, for example "Failed to
            // write property 'age': java.lang.NullPointerException".
            throw new JsonMappingException("Failed to write property '" + name + "': " + e);
        }
    }
}
