/*
 * Wraps one reflective Field and gives its name, its generic type, and get and set access on a
 * given object.
 */
package exam.accountkit.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

/**
 * Reads and writes one field of an object.
 */
public class FieldInfo {
    public final Field field;

    public FieldInfo(Field field) {
        this.field = field;
    }

    public String getName() {
        return field.getName();
    }

    public Type getType() {
        return field.getGenericType();
    }

    public Object getValue(Object obj) {
        try {
            return field.get(obj);
        } catch (IllegalAccessException e) {
            // The checked access error is rethrown unchecked as IllegalArgumentException, so
            // callers need no throws clause; setValue does the same.
            throw new IllegalArgumentException(e);
        }
    }

    public void setValue(Object obj, Object value) {
        try {
            field.set(obj, value);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
