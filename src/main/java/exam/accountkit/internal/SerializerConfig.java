/*
 * Holds the nested Settings type, which is the only part with behavior.
 */
package exam.accountkit.internal;

import java.util.HashMap;
import java.util.Map;

public final class SerializerConfig {
    /** Named format settings; withOverrides lets the other settings win where both are set. */
    public static final class Settings {
        public final Map<String, Object> values;

        public Settings(Map<String, Object> values) {
            this.values = values;
        }

        public Settings withOverrides(Settings overrides) {
            // A null or empty override returns this same instance, with no copy.
            if (overrides == null || overrides.values.isEmpty()) {
                return this;
            }
            HashMap<String, Object> merged = new HashMap<String, Object>(this.values);
            // putAll runs after the copy, so the override wins on a shared key: {a=1, b=2} merged
            // with {b=3} gives {a=1, b=3}.
            merged.putAll(overrides.values);
            return new Settings(merged);
        }
    }
}
