/*
 * Keeps named values in insertion order. Setting an existing name replaces its value but keeps its
 * first position, and set returns this so calls can be chained.
 */
package exam.accountkit.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named parameters of a {@link Configurable}.
 */
public class Parameters {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public Object get(String name) {
        return values.get(name);
    }

    public Parameters set(String name, Object value) {
        values.put(name, value);
        return this;
    }
}
