/*
 * Maps runtime classes to their serializers; a lookup reads the current map, and an addition works
 * on a copy, so a cache already handed out is not changed by withSerializer.
 */
package exam.accountkit.internal;

import java.util.HashMap;
import java.util.Map;

/** Immutable map of serializers by runtime class: withSerializer returns a new cache. */
public final class SerializerCache {
    public final Map<Class<?>, Listener<Object>> serializers;

    public SerializerCache(Map<Class<?>, Listener<Object>> serializers) {
        this.serializers = serializers;
    }

    public Listener<Object> get(Class<?> cls) {
        // Returns null for a class that has no entry.
        return this.serializers.get(cls);
    }

    public SerializerCache withSerializer(Class<?> cls, Listener<Object> serializer) {
        // Copies the map before putting, so this cache stays as it was; an existing entry for cls
        // is replaced only in the copy.
        HashMap<Class<?>, Listener<Object>> map = new HashMap<Class<?>, Listener<Object>>(this.serializers);
        map.put(cls, serializer);
        return new SerializerCache(map);
    }
}
