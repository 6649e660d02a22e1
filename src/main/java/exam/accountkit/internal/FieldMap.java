/*
 * Builds, once per class, a name-to-Field map of the instance fields of the class and its
 * superclasses, stopping at java.* classes, and caches it in a concurrent map.
 */
package exam.accountkit.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The instance fields of a class and its superclasses by name (a subclass field hides one of the
 * same name); built once per class.
 */
public final class FieldMap {
    private static final Map<Class<?>, FieldMap> CACHE = new ConcurrentHashMap<>();

    public final Map<String, Field> fields;

    private FieldMap(Class<?> cls) {
        Map<String, Field> map = new LinkedHashMap<>();
        // The class itself is scanned before its superclasses, so containsKey later skips a
        // superclass field whose name a subclass already used.
        for (Class<?> c = cls; c != null && !c.getName().startsWith("java."); c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Static and synthetic fields are left out, so only real instance fields are
                // mapped.
                if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic() || map.containsKey(f.getName())) {
                    continue;
                }
                try {
                    // If this throws, the exception is swallowed and the field is still added.
                    f.setAccessible(true);
                } catch (RuntimeException ignored) {
                }
                map.put(f.getName(), f);
            }
        }
        // Insertion order is kept, so a subclass's fields come before its superclass's fields.
        fields = Collections.unmodifiableMap(map);
    }

    public static FieldMap forClass(Class<?> cls) {
        // This is not atomic: concurrent first calls may each build a FieldMap and the last put is
        // kept, but both maps are built from the same class.
        FieldMap m = CACHE.get(cls);
        if (m == null) {
            m = new FieldMap(cls);
            CACHE.put(cls, m);
        }
        return m;
    }

    public Field getField(String name) {
        return fields.get(name);
    }
}
