package exam.accountkit.internal;

import java.util.Map;
import java.util.TreeMap;

/** Writes a hit parameter map as "{key=value, ...}" in key order (for toString and logs). */
public final class MapSerializer {
    private MapSerializer() {
    }

    public static String serialize(Map<String, String> map) {
        if (map == null) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        // Copying into a TreeMap sorts by key; a null key there throws NullPointerException.
        for (Map.Entry<String, String> entry : new TreeMap<>(map).entrySet()) {
            // A length above 1 means an entry is already written, so ", " goes only between
            // entries, as in {a=1, b=2}.
            if (sb.length() > 1) {
                sb.append(", ");
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.append('}').toString();
    }
}
