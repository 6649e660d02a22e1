/*
 * Holds string parameters and returns prefixed-key copies of them; toString serializes the stored
 * map with MapSerializer.
 */
package exam.accountkit.internal;

import java.util.HashMap;
import java.util.Map;

public class PrefixedStringMap {
    public Map<String, String> params = new HashMap<>();

    /**
     * Returns a new map each call, so the stored params are never changed.
     */
    public final Map<String, String> withPrefix(String str) {
        Map<String, String> prefixed = new HashMap<>();
        for (Map.Entry<String, String> entry : this.params.entrySet()) {
            String prefix = String.valueOf(str);
            String key = String.valueOf(entry.getKey());
            // Prefix "p_" and key "id" give "p_id"; an empty key gives a copy of the prefix alone,
            // and a null prefix or key becomes "null" through String.valueOf.
            prefixed.put(key.length() != 0 ? prefix.concat(key) : new String(prefix), entry.getValue());
        }
        return prefixed;
    }

    @Override
    public String toString() {
        return MapSerializer.serialize(this.params);
    }
}
