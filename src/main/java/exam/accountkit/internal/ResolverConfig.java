package exam.accountkit.internal;

/**
 * The introspector (no class has default settings); without an introspector, introspection is
 * off. It also serves as its own type factory.
 */
public class ResolverConfig<T> {
    public final MetadataIntrospector introspector;

    public ResolverConfig(MetadataIntrospector introspector) {
        this.introspector = introspector;
    }

    public MetadataIntrospector getIntrospector() {
        return this.introspector;
    }

    public boolean isIntrospectionEnabled() {
        return this.introspector != null;
    }

    /**
     * Returns this config itself; constructType is the factory method.
     */
    public ResolverConfig<T> getTypeFactory() {
        return this;
    }

    public TypeDescriptor constructType(Class<?> cls) {
        // A new descriptor on every call; nothing is cached.
        return new TypeDescriptor(cls);
    }

    public ClassDescription introspectClass(Class<?> cls) {
        return new ClassDescription(cls);
    }

    /** null: no class has defaults. */
    public SerializerConfig.Settings getDefaultSettings(Class<?> cls) {
        return null;
    }

    public TypeInfo.Value getDefaultTypeInfo(Class<?> cls) {
        // Always the empty value, never null, unlike getDefaultSettings.
        return TypeInfo.Value.EMPTY;
    }
}
