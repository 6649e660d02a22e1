package exam.accountkit.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;

/**
 * Base of bean serializers. do__9 is the id writer, if__4 the filter id and do__8 the any-getter
 * writer; each may be null. A set filter id selects the filtered properties when there are any.
 */
public abstract class ol0 {
    public static final PropertyWriter[] for__2 = new PropertyWriter[0];

    public final Handle handle;
    public final PropertyWriter[] props;
    public final PropertyWriter[] filteredProps;
    public final IdWriter do__9;
    public final Object if__4;
    public final PropertyWriter do__8;

    public ol0(Handle handle, SerializerBuilder builder, PropertyWriter[] props, PropertyWriter[] filteredProps) {
        this.handle = handle;
        this.props = props;
        this.filteredProps = filteredProps;
        // A null builder leaves the id writer, the filter id and the any-getter all null.
        this.do__9 = builder == null ? null : builder.idWriter;
        this.if__4 = builder == null ? null : builder.filterId;
        this.do__8 = builder == null ? null : builder.anyGetter;
    }

    /**
     * Keeps the property arrays and the any-getter of src; only the id writer and the filter id
     * are replaced.
     */
    public ol0(ol0 src, IdWriter idWriter, Object filterId) {
        this.handle = src.handle;
        this.props = src.props;
        this.filteredProps = src.filteredProps;
        this.do__9 = idWriter;
        this.if__4 = filterId;
        this.do__8 = src.do__8;
    }

    /** Copies src without the properties named in toIgnore. */
    public ol0(ol0 src, Set<String> toIgnore) {
        this.handle = src.handle;
        this.props = without(src.props, toIgnore);
        this.filteredProps = without(src.filteredProps, toIgnore);
        this.do__9 = src.do__9;
        this.if__4 = src.if__4;
        this.do__8 = src.do__8;
    }

    public static PropertyWriter[] without(PropertyWriter[] props, Set<String> names) {
        // A null or empty input returns the same array, not a copy.
        if (props == null || names == null || names.isEmpty()) {
            return props;
        }
        ArrayList<PropertyWriter> kept = new ArrayList<PropertyWriter>();
        for (PropertyWriter p : props) {
            // Null entries are dropped along with the ignored names; e.g. [a, null, b] without {b}
            // gives [a].
            if (p != null && !names.contains(p.getName())) {
                kept.add(p);
            }
        }
        return kept.toArray(new PropertyWriter[0]);
    }

    public Class<?> for__2() {
        return this.handle.getRawClass();
    }

    public abstract void case__2(Object bean, se0 gen, bh0 provider) throws IOException;

    public abstract Listener<Object> goto__2(PathNode transformer);

    public abstract ol0 package__2(Object filterId);

    public abstract ol0 private__2(Set<String> ignored);

    public abstract ol0 abstract__2(IdWriter idWriter);

    public abstract ol0 switch__2();

    /** Writes the bean with its id as the first field. */
    public void static__2(Object bean, se0 gen, bh0 provider, boolean startEndObject) throws IOException {
        if (startEndObject) {
            gen.h0(bean);
        }
        // Requires an id writer, because do__9 is dereferenced without a null check. The id field
        // is written before any property.
        gen.writeFieldName(this.do__9.propertyName);
        // The id is always written as a string whatever its type; e.g. 42 becomes "42".
        gen.writeString(String.valueOf(this.do__9.idFor(bean)));
        if (this.if__4 != null) {
            finally__2(bean, gen, provider);
        } else {
            extends__2(bean, gen, provider);
        }
        if (startEndObject) {
            gen.o();
        }
    }

    public void extends__2(Object bean, JsonGenerator gen, SerializerProvider provider) throws IOException {
        writeAll(this.props, bean, gen, provider);
    }

    public void finally__2(Object bean, JsonGenerator gen, SerializerProvider provider) throws IOException {
        // Falls back to all properties when no filtered array was given.
        writeAll(this.filteredProps != null ? this.filteredProps : this.props, bean, gen, provider);
    }

    /** Writes the properties, then the any-getter if there is one. */
    public void writeAll(PropertyWriter[] writers, Object bean, JsonGenerator gen, SerializerProvider provider) throws IOException {
        // Holds the name of the property being written, for the error message; "[any]" lasts only
        // until the first non-null property.
        String name = "[any]";
        try {
            for (PropertyWriter p : writers) {
                if (p != null) {
                    name = p.getName();
                    p.serialize(bean, gen, provider);
                }
            }
            if (this.do__8 != null) {
                this.do__8.serialize(bean, gen, provider);
            }
        } catch (IOException e) {
            // IO failures pass through unchanged; any other exception is wrapped together with the
            // property name.
            throw e;
        } catch (Exception e) {
            throw new JsonMappingException("Failed to write property '" + name + "': " + e);
        }
    }
}
