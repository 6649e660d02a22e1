/*
 * Gathers values per field name in call order, then writes each field onto the destination as a
 * newly built array through reflection. addValue records the component type and appends the value
 * to that field's list. finish looks each field up by name through FieldMap and fills an array of
 * the recorded type.
 */
package exam.accountkit.internal;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects the values of array fields one by one; {@link #finish()} stores each field's values
 * as an array of its component type in the destination object.
 */
public class ObjectBuilder {
    public final Object destination;
    private final Map<String, Class<?>> componentTypes = new LinkedHashMap<>();
    private final Map<String, List<Object>> values = new LinkedHashMap<>();

    public ObjectBuilder(Object destination) {
        this.destination = destination;
    }

    public void addValue(String fieldName, Class<?> componentType, Object value) {
        // The last component type given for a field wins.
        componentTypes.put(fieldName, componentType);
        List<Object> list = values.get(fieldName);
        if (list == null) {
            list = new ArrayList<>();
            values.put(fieldName, list);
        }
        list.add(value);
    }

    public void finish() {
        for (Map.Entry<String, List<Object>> e : values.entrySet()) {
            // Names with no matching field are skipped without error.
            Field field = FieldMap.forClass(destination.getClass()).getField(e.getKey());
            if (field == null) {
                continue;
            }
            List<Object> list = e.getValue();
            Object array = Array.newInstance(componentTypes.get(e.getKey()), list.size());
            for (int i = 0; i < list.size(); i++) {
                // Unboxes into primitive arrays: values 3 and 5 under int.class give int[]{3, 5};
                // a null or mismatched value throws IllegalArgumentException.
                Array.set(array, i, list.get(i));
            }
            try {
                field.set(destination, array);
            } catch (IllegalAccessException ex) {
                throw new IllegalArgumentException(ex);
            }
        }
    }
}
