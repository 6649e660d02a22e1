package exam.accountkit.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-class default settings and the introspector; without an introspector, introspection is
 * off. It also serves as its own type factory.
 */
public class ResolverConfig<T> {
    public final MetadataIntrospector introspector;
    public final Map<Class<?>, SerializerConfig.Settings> defaultSettings = new HashMap<Class<?>, SerializerConfig.Settings>();
    public final Map<Class<?>, TypeInfo.Value> defaultTypeInfo = new HashMap<Class<?>, TypeInfo.Value>();

    public ResolverConfig(MetadataIntrospector introspector) {
        this.introspector = introspector;
    }

    public MetadataIntrospector getIntrospector() {
        return this.introspector;
    }

    public boolean isIntrospectionEnabled() {
        return this.introspector != null;
    }

    public ResolverConfig<T> getTypeFactory() {
        return this;
    }

    public TypeDescriptor constructType(Class<?> cls) {
        return new TypeDescriptor(cls);
    }

    public ClassDescription introspectClass(Class<?> cls) {
        return new ClassDescription(cls);
    }

    /** null when the class has no defaults. */
    public SerializerConfig.Settings getDefaultSettings(Class<?> cls) {
        return this.defaultSettings.get(cls);
    }

    public TypeInfo.Value getDefaultTypeInfo(Class<?> cls) {
        TypeInfo.Value value = this.defaultTypeInfo.get(cls);
        return value == null ? TypeInfo.Value.EMPTY : value;
    }
}
