/*
 * Describes one property: a fallback, its member, and type info and serializer settings resolved
 * for a given config and class.
 */
package exam.accountkit.internal;

import java.util.Collections;

public interface PropertyInfo {
    /**
     * Shared settings built on an empty map.
     */
    SerializerConfig.Settings DEFAULT_SETTINGS = new SerializerConfig.Settings(Collections.<String, Object>emptyMap());

    PropertyDetails getFallback();

    MemberInfo getMemberInfo();

    TypeInfo.Value resolveTypeInfo(ResolverConfig<?> config, Class<?> cls);

    SerializerConfig.Settings findSerializer(ResolverConfig<?> config, Class<?> cls);
}
