package exam.accountkit.internal;

import java.lang.reflect.Method;

/**
 * Writes one bean property read through its getter. The delegate serializer is either fixed or
 * found per runtime class and kept in serializerCache.
 */
public abstract class SerializerBase extends PropertyWriter {
    /** As _suppressableValue: skip values the delegate reports as empty. */
    public static final Object EMPTY_MARKER = new Object();

    public final Method getter;
    public final Handle handle;
    public final Registry registry;
    public final Object _suppressableValue;
    public Listener<Object> delegate;
    public SerializerCache serializerCache;

    public SerializerBase(SerializerBase src) {
        // A copy keeps the source's property name.
        this(src, src._propertyName);
    }

    public SerializerBase(SerializerBase src, SerializedString name) {
        super(src.metadata, name);
        this.getter = src.getter;
        this.handle = src.handle;
        this.registry = src.registry;
        this._suppressableValue = src._suppressableValue;
        // Delegate and cache are shared with the source. The cache is immutable, so a
        // withSerializer on one copy leaves the other unchanged.
        this.delegate = src.delegate;
        this.serializerCache = src.serializerCache;
    }

    @Override
    public Handle getHandle() {
        return this.handle;
    }

    public void fixupDelegate(Listener<Object> listener) {
        // Replaces any delegate taken over from the source.
        this.delegate = listener;
    }

    public abstract Listener<Object> createDelegate(SerializerCache serializerCache, Class<?> cls, SerializerProvider serializerProvider) throws JsonMappingException;

    public Object convertValue(Object bean) throws Exception {
        // Reflection wraps any exception thrown by the getter in InvocationTargetException.
        return this.getter.invoke(bean);
    }

    /** A bean whose property returns the bean itself would recurse forever, so it fails. */
    public boolean handleSelfReference(Object bean, JsonGenerator gen, SerializerProvider provider, Listener<?> ser) throws JsonMappingException {
        // A contextual serializer is left to deal with the self-reference itself.
        if (ser.isContextual()) {
            return false;
        }
        throw new JsonMappingException("Direct self-reference leading to cycle: property '" + getName() + "'");
    }
}
