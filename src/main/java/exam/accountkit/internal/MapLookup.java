/*
 * Resolves strings from a nested map kept under a fixed key in an AppSettings store's settings
 * map.
 */
package exam.accountkit.internal;

import java.util.Map;

public final class MapLookup implements StringLookup {
    public final AppSettings store;
    public final String key;

    @Override
    public final String lookup(String key) {
        exam.accountkit.internal.SettingsMap map = exam.accountkit.internal.AppSettings.settingsOf(store);
        Map m = (Map) map.get(this.key);
        // Returns null when no nested map exists under this.key or it lacks the requested key; a
        // stored non-String value makes the cast throw ClassCastException.
        if (m != null && m.containsKey(key)) return (String) m.get(key);
        return null;
    }

    public MapLookup(AppSettings store, String key) {
        super();
        this.store = store;
        this.key = key;
    }
}
