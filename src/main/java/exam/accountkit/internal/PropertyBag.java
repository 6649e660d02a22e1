/*
 * String-to-string map that can be copied with prefixed keys; its text form comes from
 * MapSerializer.
 */
package exam.accountkit.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PropertyBag {
    public Map<String, String> values = new HashMap();

    /**
     * Returns a new map and leaves values unchanged: prefix p. with {a=1} gives {p.a=1}. An empty
     * bag gives an empty map.
     */
    public final Map<String, String> withPrefix(String prefix) {
        Map<String, String> valuesWithPrefix = new HashMap();
        Iterator key = values.entrySet().iterator();

        while(key.hasNext()) {
            Map.Entry<String, String> entry = (Map.Entry)key.next();
            valuesWithPrefix.put(prefix + (String)entry.getKey(), entry.getValue());
        }

        return valuesWithPrefix;
    }

    @Override
    public String toString() {
        return MapSerializer.serialize(values);
    }
}
