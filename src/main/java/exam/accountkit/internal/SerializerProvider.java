/*
 * Each serializer lookup ends in findTypedValueSerializer, which throws for any class; the other
 * find methods only reduce a type handle to its raw class or add contextualization, and writeNull
 * writes a JSON null through the generator.
 */
package exam.accountkit.internal;

import java.io.IOException;

/**
 * Finds serializers by class; none are registered, so every lookup fails.
 */
public class SerializerProvider {
    public final ResolverConfig<?> config;

    public SerializerProvider(ResolverConfig<?> config) {
        this.config = config;
    }

    public ResolverConfig<?> getConfig() {
        return this.config;
    }

    public void writeNull(JsonGenerator gen) throws IOException {
        gen.writeNull();
    }

    public Listener<Object> findTypedValueSerializer(Class<?> cls) throws JsonMappingException {
        throw new JsonMappingException("No serializer found for class " + cls.getName());
    }

    public Listener<Object> findSerializer(Handle type) throws JsonMappingException {
        return findTypedValueSerializer(type.getRawClass());
    }

    public Listener<Object> findSerializer(Class<?> cls, BeanProperty property) throws JsonMappingException {
        // Contextualization would apply to a serializer once found, but the lookup throws before
        // that point is reached.
        return (Listener<Object>) handlePrimaryContextualization(findTypedValueSerializer(cls), property);
    }

    public Listener<Object> contextualize(Handle type, BeanProperty property) throws JsonMappingException {
        return findSerializer(type.getRawClass(), property);
    }

    public Listener<?> handlePrimaryContextualization(Listener<?> ser, BeanProperty property) throws JsonMappingException {
        // A ContextualSerializer receives this provider and the property and returns the
        // serializer to use in its place; any other serializer is returned unchanged.
        return ser instanceof ContextualSerializer ? ((ContextualSerializer) ser).createContextual(this, property) : ser;
    }

    /** The handle of subclass, a subtype of base. */
    public Handle resolve(Handle base, Class<?> subclass) {
        // Reuses base when the raw classes are identical, which avoids a new Handle; otherwise it
        // builds a new one from the subclass alone.
        return base.getRawClass() == subclass ? base : new Handle(subclass);
    }
}
