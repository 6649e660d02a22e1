/*
 * Wraps one string entry of a SharedPreferences file: the value is loaded lazily and cached, and
 * set writes through with apply and updates the cache.
 */
package exam.accountkit.internal;

import android.content.SharedPreferences;

public final class PreferenceStringValue {
    public final String key;
    public final PreferencesStore preferences;
    public boolean set;
    public String value;

    public PreferenceStringValue(PreferencesStore preferencesStore, String str, String value) {
        this.preferences = preferencesStore;
        Preconditions6.checkNotEmpty(str);
        this.key = str;
    }

    public final String get() {
        // The first call reads the stored value, or null if the key is absent, and marks it
        // loaded; later calls return the cached value without reading SharedPreferences again.
        if (!this.set) {
            this.set = true;
            this.value = this.preferences.getSharedPreferences().getString(this.key, (String) null);
        }
        return this.value;
    }

    public final void set(String str) {
        SharedPreferences.Editor edit = this.preferences.getSharedPreferences().edit();
        edit.putString(this.key, str);
        edit.apply();
        this.value = str;
    }
}
