/*
 * Wraps one SharedPreferences file in typed values. Each LongValue, BooleanValue and
 * PreferenceStringValue is bound to one key and reads through getPreferences, so none of them
 * works until initializeRandom has opened the file. Writes use apply, which updates the in-memory
 * map at once and stores to disk in the background. BundleValue is the exception: it lives only in
 * memory and is never written to the file.
 */
package exam.accountkit.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Pair;

/**
 * The measurement settings kept in the "com.google.android.gms.measurement.prefs" preferences:
 * consent, enable flags, first open, session and deep link times, stored ids. Opened by
 * {@link #start()}; reads and writes belong on the measurement worker thread.
 */
public final class PreferencesStore extends BaseHelper {
    /**
     * The session timeout is 1,800,000 ms, which is 30 minutes.
     */
    public static final long SESSION_TIMEOUT_MILLIS = 1800000L;
    private SharedPreferences preferences;
    /**
     * This is decided once, when the file is opened, and nothing here changes it afterwards.
     */
    public boolean freshInstall;
    public final LongValue firstOpen = new LongValue("first_open_time", 0L);
    public final LongValue lastDeepLinkTime = new LongValue("last_deep_link_time", 0L);
    public final LongValue lastSessionActivity = new LongValue("last_pause_time", 0L);
    public final LongValue engagementTime = new LongValue("time_active", 0L);
    public final LongValue lastResetTime = new LongValue("last_delete_stale", 0L);
    public final LongValue storedCount = new LongValue("midnight_offset", 0L);
    public final LongValue timeoutSupplier = new LongValue("session_timeout", 0L);
    public final BooleanValue deeplinkChecked = new BooleanValue("deferred_attribution_cache", false);
    public final BooleanValue settingsReady = new BooleanValue("app_backgrounded", false);
    public final BooleanValue sessionEnabled = new BooleanValue("start_new_session", true);
    public final PreferenceStringValue appInstanceIdStore = new PreferenceStringValue(this, "app_instance_id", null);
    public final PreferenceStringValue cachedAppInstanceId = new PreferenceStringValue(this, "cached_app_instance_id", null);
    public final PreferenceStringValue npaSetting = new PreferenceStringValue(this, "non_personalized_ads", null);
    public final PreferenceStringValue remoteConfigStore = new PreferenceStringValue(this, "remote_config", null);
    public final PreferenceStringValue rolloutIds = new PreferenceStringValue(this, "rollout_ids", null);
    public final PreferenceStringValue tokenStore = new PreferenceStringValue(this, "firebase_instance_id", null);
    /**
     * It is kept only in memory, so the bundle is gone when the process ends.
     */
    public final BundleValue defaultEventParameters = new BundleValue();

    public PreferencesStore(AppMeasurementImpl appMeasurement) {
        super(appMeasurement);
    }

    @Override
    public boolean isMeasurementEnabled() {
        return true;
    }

    /** Opens the preferences; a first run (no first open time stored) counts as a fresh install. */
    @Override
    public void initializeRandom() {
        preferences = getContext().getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        // The flag looks only at the presence of the key, so a stored first open time of 0 still
        // counts as not fresh.
        freshInstall = !preferences.contains("first_open_time");
    }

    /** The worker-thread check, which also loads the stored settings. */
    @Override
    public void checkThread() {
        super.checkThread();
        // The stored settings load only after the inherited thread check has passed.
        load();
    }

    public void load() {
        checkInitialized();
    }

    public SharedPreferences getPreferences() {
        // Every accessor in this class, including the nested values, goes through here.
        Preconditions6.checkNotNull(preferences);
        return preferences;
    }

    public SharedPreferences getSharedPreferences() {
        return getPreferences();
    }

    /** A lower source number takes precedence; a source is accepted up to the stored one. */
    public boolean acceptsConsentSource(int source) {
        // When no source is stored, the bound is 100.
        return ConsentSettings.isLessOrEqual(source, getPreferences().getInt("consent_source", 100));
    }

    public boolean isSourceLevelAllowed(int source) {
        return acceptsConsentSource(source);
    }

    public ConsentSettings getConsentSettings() {
        // When nothing is stored, the default policy string is parsed instead.
        return ConsentSettings.fromPolicyString(getPreferences().getString("consent_settings", "G1"));
    }

    public Boolean getAnalyticsEnabled() {
        SharedPreferences prefs = getPreferences();
        // This has three states: null when the key was never written, otherwise the stored flag,
        // so "unset" stays distinct from false.
        return prefs.contains("measurement_enabled") ? Boolean.valueOf(prefs.getBoolean("measurement_enabled", true)) : null;
    }

    public void setAnalyticsEnabled(boolean enabled) {
        getPreferences().edit().putBoolean("measurement_enabled", enabled).apply();
    }

    /** A null value removes the setting. */
    public void setMeasurementEnabledFlag(Boolean enabled) {
        SharedPreferences.Editor edit = getPreferences().edit();
        // Removing the key on null makes getAnalyticsEnabled return null again.
        if (enabled != null) edit.putBoolean("measurement_enabled", enabled.booleanValue());
        else edit.remove("measurement_enabled");
        edit.apply();
    }

    public boolean isDataCollectionSet() {
        // Only the key's presence counts here, not its value.
        return getPreferences().contains("deferred_analytics_collection");
    }

    public void setDataCollectionDefault(boolean deferred) {
        getPreferences().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    public void setCollectionDeferred(boolean deferred) {
        setDataCollectionDefault(deferred);
    }

    public boolean isSessionExpired(long now) {
        // With a last pause at 1,000,000, a now of 2,800,001 differs by 1,800,001 and is expired,
        // while exactly 2,800,000 is not. With no stored pause the value is 0, so any now above
        // 1,800,000 counts as expired.
        return now - lastSessionActivity.get() > SESSION_TIMEOUT_MILLIS;
    }

    /**
     * The advertising id and its limit-tracking setting for the deferred deep link request. This
     * build reads no advertising id service: the id is empty, so the request is skipped.
     */
    public Pair<String, Boolean> getDeferredLinkInfo(String appId) {
        // The id defaults to empty and the limit flag to false when their keys are absent.
        return new Pair<String, Boolean>(getPreferences().getString("ad_id", ""), Boolean.valueOf(getPreferences().getBoolean("limit_ad_tracking", false)));
    }

    public final class LongValue {
        public final String key;
        public final long defaultValue;

        LongValue(String key, long defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public long get() {
            // Each call reads the file's in-memory map and returns the default when the key is
            // missing.
            return getPreferences().getLong(key, defaultValue);
        }

        public long getValue() {
            return get();
        }

        public void set(long value) {
            // The value is visible to the next get at once, while the disk write finishes later.
            getPreferences().edit().putLong(key, value).apply();
        }
    }

    public final class BooleanValue {
        public final String key;
        public final boolean defaultValue;

        BooleanValue(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public boolean get() {
            return getPreferences().getBoolean(key, defaultValue);
        }

        public void set(boolean value) {
            getPreferences().edit().putBoolean(key, value).apply();
        }
    }

    /** Kept in memory only. */
    public static final class BundleValue {
        /**
         * The bundle is null until set is called.
         */
        private Bundle value;

        public Bundle get() {
            return value;
        }

        public void set(Bundle value) {
            this.value = value;
        }
    }
}
