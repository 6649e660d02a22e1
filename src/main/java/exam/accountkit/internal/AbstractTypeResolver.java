package exam.accountkit.internal;

import java.io.Serializable;

/**
 * Base for property descriptions that resolves type information
 * and caches the resolved serializer settings.
 */
public abstract class AbstractTypeResolver
    implements PropertyInfo, Serializable
{
    /**
     * Metadata of this property; never null.
     */
    public final PropertyDetails fallback;
    
    /**
     * Settings resolved on first use by {@link #findSerializer}.
     */
    public transient SerializerConfig.Settings cachedSerializer;
    
    /**
     * Constructor for sub-classes to use
     * @param fallback Metadata to use, or null for the default
     */
    public AbstractTypeResolver(PropertyDetails fallback) {
        // A null argument is replaced, which keeps fallback non-null for getFallback.
        if (fallback == null) {
            fallback = PropertyDetails.DEFAULT;
        }
        this.fallback = fallback;
    }
    
    @Override
    public PropertyDetails getFallback() { return fallback; }

    @Override
    public TypeInfo.Value resolveTypeInfo(ResolverConfig<?> rh, Class<?> c) {
        TypeInfo.Value info = rh.getDefaultTypeInfo(c);
        MetadataIntrospector ai = rh.getIntrospector();
        MemberInfo b = getMemberInfo();
    
        // Member-level type info overrides the per-class default
        if ((ai != null) && (b != null)) {
            TypeInfo.Value info2 = ai.findTypeInfo(b);
            if (info2 == null) {
                // nothing to add
            } else {
                // The member's settings override the class defaults here; this result is not
                // cached, unlike findSerializer.
                info = info.withOverrides(info2);
            }
        }
        return info;
    }

    /**
     * Resolves the settings from the per-class defaults and the member's
     * own settings, and caches the result.
     */
    @Override
    public SerializerConfig.Settings findSerializer(ResolverConfig<?> rh,
                                               Class<?> c)
    {
        // Results are cached on first use and never recomputed. The field is transient, so it is
        // resolved again after deserialisation, and concurrent first calls may each resolve once.
        SerializerConfig.Settings typeId = cachedSerializer;
        if (typeId == null) {
            typeId = rh.getDefaultSettings(c);
            SerializerConfig.Settings b = null;

            MetadataIntrospector ai = rh.getIntrospector();
            if (ai != null) {
                MemberInfo idInfo = getMemberInfo();
                if (idInfo != null) {
                    b = ai.findSettings(idInfo);
                }
            }
            if (typeId == null) {
                // Without class defaults, the member's own settings are used as they are; if there
                // are none, DEFAULT_SETTINGS is used.
                typeId = (b == null) ? DEFAULT_SETTINGS : b;
            } else if (b != null) {
                typeId = typeId.withOverrides(b);
            }
            cachedSerializer = typeId;
        }
        return typeId;
    }

    public AbstractTypeResolver(AbstractTypeResolver src) {
        // Copies the cached settings too, so the copy skips resolution until the cache is
        // replaced.
        fallback = src.fallback;
        cachedSerializer = src.cachedSerializer;
    }
}
