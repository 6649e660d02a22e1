/*
 * Serializes a value by first passing it through a converter, then writing the converted result
 * with a delegate serializer, or with one looked up by the converted value's runtime class when no
 * delegate is set. createContextual fills in and contextualizes the delegate and returns a new
 * instance only when something changed. resolve, isEmpty and serializeWithType go through the same
 * converter and delegate.
 */
package exam.accountkit.internal;

import java.io.IOException;

public class DelegatingSerializer extends StdSerializer<Object> implements ContextualSerializer, ResolvableSerializer {
    /**
     * Applied to every value before any writing or emptiness check.
     */
    public final Converter<Object, ?> _converter;
    public final Handle _delegateType;
    public final Listener<Object> _delegateSerializer;

    public DelegatingSerializer(Converter<Object, ?> converter, Handle delegateType, Listener<?> delegateSerializer) {
        super(delegateType);
        this._converter = converter;
        this._delegateType = delegateType;
        this._delegateSerializer = (Listener<Object>) delegateSerializer;
    }

    @Override
    public void serialize(Object value, JsonGenerator gen, SerializerProvider provider) throws IOException {
        Object convertedValue = convertValue(value);
        // When the converter yields null, the provider writes a null and no serializer is looked
        // up.
        if (convertedValue == null) {
            provider.writeNull(gen);
            return;
        }
        Listener<Object> ser = this._delegateSerializer;
        if (ser == null) {
            // With no fixed delegate, the lookup happens on each call, keyed by the converted
            // value's class.
            ser = findValueSerializer(convertedValue, provider);
        }
        ser.serialize(convertedValue, gen, provider);
    }

    @Override
    public void resolve(SerializerProvider provider) throws JsonMappingException {
        Listener<Object> listener = this._delegateSerializer;
        // Only a delegate that itself supports resolution is handed the provider.
        if (listener != null && (listener instanceof ResolvableSerializer)) {
            ((ResolvableSerializer) listener).resolve(provider);
        }
    }

    @Override
    public void serializeWithType(Object value, JsonGenerator gen, SerializerProvider provider, Registry typeSer) throws IOException {
        Object convertedValue = convertValue(value);
        Listener<Object> ser = this._delegateSerializer;
        if (ser == null) {
            ser = findValueSerializer(convertedValue, provider);
        }
        ser.serializeWithType(convertedValue, gen, provider, typeSer);
    }

    @Override
    public Listener<?> createContextual(SerializerProvider provider, BeanProperty property) throws JsonMappingException {
        Listener<?> delegate = this._delegateSerializer;
        Handle delegateType = this._delegateType;
        if (delegate == null) {
            if (delegateType == null) {
                // Without a declared type, the converter's input type under the provider's config
                // is used; an abstract type leaves the delegate null, so each value is looked up
                // at write time.
                delegateType = this._converter.getInputType(provider.getConfig());
            }
            if (!delegateType.isAbstract()) {
                delegate = provider.findSerializer(delegateType);
            }
        }
        if (delegate instanceof ContextualSerializer) {
            delegate = provider.handlePrimaryContextualization(delegate, property);
        }
        // Reuses this instance when neither the delegate nor the type changed; otherwise builds a
        // copy through withDelegate.
        if (delegate == this._delegateSerializer && delegateType == this._delegateType) {
            return this;
        }
        return withDelegate(this._converter, delegateType, delegate);
    }

    public Listener<Object> findValueSerializer(Object value, SerializerProvider provider) throws JsonMappingException {
        return provider.findTypedValueSerializer(value.getClass());
    }

    @Override
    public boolean isEmpty(SerializerProvider provider, Object value) {
        Object convertedValue = convertValue(value);
        Listener<Object> ser = this._delegateSerializer;
        if (ser == null) {
            // With no delegate, emptiness means only that the original, unconverted value is null.
            return value == null;
        }
        return ser.isEmpty(provider, convertedValue);
    }

    public Object convertValue(Object value) {
        return this._converter.convert(value);
    }

    public DelegatingSerializer withDelegate(Converter<Object, ?> converter, Handle delegateType, Listener<?> delegateSerializer) {
        if (DelegatingSerializer.class != DelegatingSerializer.class) {
            throw new IllegalStateException("Sub-class " + DelegatingSerializer.class.getName() + " must override 'withDelegate'");
        }
        return new DelegatingSerializer(converter, delegateType, delegateSerializer);
    }
}
