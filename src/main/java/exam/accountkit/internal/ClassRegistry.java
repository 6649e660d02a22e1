package exam.accountkit.internal;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Knows the data classes and turns objects into maps of their values.
 */
public final class ClassRegistry {
    /** Stands for an explicit JSON null. */
    public static final Object NULL = new Object();

    /**
     * Backed by ConcurrentHashMap, so register and isRegistered can run on any thread without a
     * lock.
     */
    private static final Set<Class<?>> registered = Collections.newSetFromMap(new ConcurrentHashMap<>());

    private ClassRegistry() {
    }

    /**
     * Records a data class and prepares its field table.
     */
    public static void register(Class<?> cls) {
        registered.add(cls);
        FieldMap.forClass(cls);
    }

    public static boolean isRegistered(Class<?> cls) {
        return registered.contains(cls);
    }

    public static boolean isNullLike(Object value) {
        // Compares identity: only the NULL constant counts, not Java null.
        return value == NULL;
    }

    /**
     * A map as it is, else the object's field values by field name (fields set to null included),
     * followed by its map entries when it is also a map.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> toMap(Object value) {
        if (value == null || isNullLike(value)) {
            return Collections.emptyMap();
        }
        // A plain map is returned as is, not copied, so changes to the result reach it; a DataMap
        // falls through so its fields are read too.
        if (value instanceof Map && !(value instanceof DataMap)) {
            return (Map<String, Object>) value;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, Field> e : FieldMap.forClass(value.getClass()).fields.entrySet()) {
            // For a DataMap, fields declared by java.* classes are skipped.
            if (value instanceof DataMap && e.getValue().getDeclaringClass().getName().startsWith("java.")) {
                continue;
            }
            try {
                // Fields whose value is null are still put.
                map.put(e.getKey(), e.getValue().get(value));
            } catch (IllegalAccessException ignored) {
            }
        }
        if (value instanceof DataMap) {
            // Entries go in last, so an entry replaces a field value of the same name.
            map.putAll((DataMap) value);
        }
        return map;
    }
}
