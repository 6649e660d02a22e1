package exam.accountkit.internal;

import java.lang.reflect.Field;

/**
 * Looks up the fields of a class by name, as {@link FieldInfo}s.
 */
public final class ClassInfo {
    public final FieldMap fields;

    private ClassInfo(Class<?> cls) {
        this.fields = FieldMap.forClass(cls);
    }

    public static ClassInfo forClass(Class<?> cls) {
        return new ClassInfo(cls);
    }

    /**
     * The field of that name, or null.
     */
    public FieldInfo findField(String name) {
        // A null name gives null without a lookup; each hit makes a new FieldInfo.
        Field f = name == null ? null : fields.getField(name);
        return f == null ? null : new FieldInfo(f);
    }
}
