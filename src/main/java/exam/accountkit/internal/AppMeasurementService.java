/*
 * Takes analytics calls from app code (events, user properties, conditional user properties,
 * consent, default parameters and the measurement-enabled flag), checks them, and posts work to
 * the instance's task executor. The methods that check checkOnWorkerThread (dispatchEvent,
 * setUserPropertyValue, applyConsentSettings, handleAppStart, resetAnalyticsData) then write
 * preferences through the settings store and pass events and properties to the metadata store.
 * Consent is merged in memory under consentLock in setConsentSettings, numbered from
 * consentSequence, and only later persisted by applyConsentSettings. firstLaunch links
 * updateMeasurementState, handleAppStart and resetAnalyticsData, so the app-launch work runs again
 * after a reset while measurement is off. Registered listeners and an optional single interceptor
 * receive events from dispatchEvent.
 */
package exam.accountkit.internal;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Every collaborator (logger, clock, settings store, metadata store, executor) is reached through
 * instance, which is not declared here and comes from the superclass.
 */
public final class AppMeasurementService extends BaseMeasurementComponent {
    /**
     * When non-null, dispatchEvent hands events that have z set and no leading underscore to this
     * interceptor and returns without logging them itself, unless the origin is "am".
     */
    public EventInterceptor eventInterceptor;
    /**
     * Only read by unregisterActivityCallbacks here; while it is null that method does nothing.
     */
    public ActivityLifecycleListener lifecycleListener;
    /**
     * Set to true before the reflective lookup in dispatchEvent, so the lookup and initialize call
     * are tried at most once per instance, even when they fail.
     */
    public boolean tagManagerInitialized;
    /**
     * A CopyOnWriteArraySet lets dispatchEvent iterate while other threads register or unregister,
     * and its add/remove return values drive the duplicate and missing-listener warnings.
     */
    public final Set eventListeners = new CopyOnWriteArraySet();
    /**
     * Guards the read-compare-replace of consentSettings and consentSource in setConsentSettings
     * so two concurrent calls cannot both merge against the same old settings.
     */
    public final Object consentLock = new Object();
    /**
     * True until handleAppStart gets past its isAppMeasurementEnabled check; while true,
     * updateMeasurementState runs the app-launch path instead of a plain state refresh.
     */
    public boolean firstLaunch = true;
    /**
     * Passed to every sendErrorEvent call in this class as the channel for validation error
     * events.
     */
    public final ServiceCallback serviceCallback = new ServiceCallbackImpl(this);
    /**
     * Cached id read by getAppInstanceId; resetSessionId and consent that becomes more restrictive
     * set it back to null.
     */
    public final AtomicReference appInstanceId = new AtomicReference();
    /**
     * Merged in-memory consent; setConsentSettings replaces it with new settings whose missing
     * values are filled from the old ones.
     */
    public ConsentSettings consentSettings = new ConsentSettings(null, null);
    /**
     * Source of the last accepted in-memory consent; a new call is accepted only when
     * ConsentSettings.isLessOrEqual(newSource, consentSource) holds.
     */
    public int consentSource = 100;
    /**
     * Stamp of the last persisted consent; starting at -1 means the first stamp of 0 or above
     * passes the age check in applyConsentSettings.
     */
    public long consentTimestamp = -1;
    /**
     * Source of the last consent actually written to preferences, kept apart from consentSource,
     * which changes before the write happens.
     */
    public int consentSourceLevel = 100;
    /**
     * getAndIncrement in setConsentSettings gives each accepted update a distinct increasing
     * number, starting at 0.
     */
    public final AtomicLong consentSequence = new AtomicLong(0);
    public final ConditionalPropertyStore conditionalPropertyStore;

    /**
     * The conditional property store is built from the same implementation object given to the
     * superclass.
     */
    public AppMeasurementService(AppMeasurementImpl appMeasurementImpl) {
        super(appMeasurementImpl);
        conditionalPropertyStore = new ConditionalPropertyStore(appMeasurementImpl);
    }

    /**
     * Resets the session token when consent narrows: if, for either ANALYTICS_STORAGE or
     * AD_STORAGE, the second settings deny a type the first allowed, or isMoreRestrictiveFor
     * reports a narrowing for those two types.
     */
    public static void notifyConsentChange(AppMeasurementService appMeasurementService, ConsentSettings consentSettings, ConsentSettings consentSettings2) {
        boolean z;
        ConsentType consentType;
        ConsentType consentType2 = ConsentType.ANALYTICS_STORAGE;
        ConsentType consentType3 = ConsentType.AD_STORAGE;
        ConsentType[] consentTypeArr = {consentType2, consentType3};
        int i = 0;
        while (true) {
            // Exits with z false after both types are checked; the first type that the first
            // settings allow and the second deny stops the loop with z true.
            if (i >= 2) {
                z = false;
                break;
            }
            // Example: first settings grant AD_STORAGE and second deny it; the ANALYTICS_STORAGE
            // pass fails, the i=1 pass matches, and the token is reset.
            consentType = consentTypeArr[i];
            if (!consentSettings2.isAllowed(consentType) && consentSettings.isAllowed(consentType)) {
                z = true;
                break;
            }
            i++;
        }
        boolean z2 = consentSettings.isMoreRestrictiveFor(consentSettings2, consentType2, consentType3);
        if (z || z2) {
            appMeasurementService.instance.getAppSettings().resetSessionToken();
        }
    }

    /**
     * Persists consent on the worker thread: drops settings that are out of date, writes the
     * policy string and source to preferences when the store accepts the source, then updates the
     * metadata store.
     */
    public static void applyConsentSettings(AppMeasurementService appMeasurementService, ConsentSettings consentSettings, int i, long j, boolean z, boolean z2) {
        appMeasurementService.checkOnWorkerThread();
        appMeasurementService.checkInitialized();
        long j2 = appMeasurementService.consentTimestamp;
        // Dropped only when both hold: the stamp j is not newer than the last persisted one and
        // isLessOrEqual(consentSourceLevel, i). Example: with consentTimestamp 3, a call with j 2
        // is dropped if that source test also passes.
        if (j <= j2 && ConsentSettings.isLessOrEqual(appMeasurementService.consentSourceLevel, i)) {
            appMeasurementService.instance.getLogger().debug().log("Dropped out-of-date consent setting, proposed settings", consentSettings);
            return;
        }
        PreferencesStore settingsStore = appMeasurementService.instance.getSettingsStore();
        settingsStore.checkOnWorkerThread();
        // When the store rejects the source, nothing is written and the in-memory stamp and level
        // stay unchanged, so a later call is judged against the last stored consent.
        if (settingsStore.acceptsConsentSource(i)) {
            SharedPreferences.Editor edit = settingsStore.getPreferences().edit();
            edit.putString("consent_settings", consentSettings.toPolicyString());
            edit.putInt("consent_source", i);
            edit.apply();
            // The stamp and level are updated only after the preference edit is queued, so the age
            // check above always compares against persisted consent.
            appMeasurementService.consentTimestamp = j;
            appMeasurementService.consentSourceLevel = i;
            appMeasurementService.instance.getMetadataStore().updateConsent(z);
            // z2 asks the metadata store for the app instance id with a fresh reference whose
            // result is not read here.
            if (z2) {
                appMeasurementService.instance.getMetadataStore().requestAppInstanceId(new AtomicReference());
                return;
            }
            return;
        }
        appMeasurementService.instance.getLogger().debug().log("Lower precedence consent source ignored, proposed source", Integer.valueOf(i));
    }

    /**
     * Removal is by equality in the set; removing a listener that is not present only logs a
     * warning and does not throw.
     */
    public final void unregisterEventListener(OnEventListener onEventListener) {
        checkInitialized();
        Preconditions6.checkNotNull(onEventListener);
        if (!this.eventListeners.remove(onEventListener)) {
            this.instance.getLogger().warning().log("OnEventListener had not been registered");
        }
    }

    /**
     * Stamps the property with the current clock time as its creation timestamp.
     */
    public final void setConditionalUserProperty(Bundle bundle) {
        setConditionalUserPropertyInternal(bundle, this.instance.getClock().currentTimeMillis());
    }

    /**
     * Sets the in-memory flag, and when z is set also persists the API choice under
     * measurement_enabled_from_api, removing that key for null so later reads see no API
     * preference.
     */
    public final void setMeasurementEnabled(Boolean bool, boolean z) {
        checkOnWorkerThread();
        checkInitialized();
        this.instance.getLogger().verbose().log("Setting app measurement enabled (FE)", bool);
        this.instance.getSettingsStore().setMeasurementEnabledFlag(bool);
        if (z) {
            PreferencesStore settingsStore = this.instance.getSettingsStore();
            settingsStore.checkOnWorkerThread();
            SharedPreferences.Editor edit = settingsStore.getPreferences().edit();
            if (bool != null) {
                edit.putBoolean("measurement_enabled_from_api", bool.booleanValue());
            } else {
                edit.remove("measurement_enabled_from_api");
            }
            edit.apply();
        }
        // Enabling (true or null) while the instance is not ready stops here; disabling always
        // goes on to updateMeasurementState. Example: ready false and bool FALSE reaches the
        // update.
        if (!this.instance.isReady() && (bool == null || bool.booleanValue())) {
            return;
        }
        updateMeasurementState();
    }

    /**
     * Re-applies the stored personalized-ads choice as the _npa user property, then either runs
     * first-launch work or refreshes the metadata store's state.
     */
    public final void updateMeasurementState() {
        checkOnWorkerThread();
        String value = this.instance.getSettingsStore().npaSetting.get();
        if (value != null) {
            // "unset" clears _npa with a null value; any other stored string writes 1 for "true"
            // and 0 otherwise, e.g. "false" gives 0.
            if ("unset".equals(value)) {
                setUserPropertyValue("app", "_npa", null, this.instance.getClock().currentTimeMillis());
            } else {
                setUserPropertyValue("app", "_npa", true != "true".equals(value) ? 0L : 1L, this.instance.getClock().currentTimeMillis());
            }
        }
        // Only the first enable after launch or reset records the app launch; later calls, or
        // calls while measurement is off, take the refresh path below.
        if (this.instance.isMeasurementEnabled() && this.firstLaunch) {
            this.instance.getLogger().verbose().log("Recording app launch after enabling measurement for the first time (FE)");
            handleAppStart();
            FeatureFlag.ensureLoaded();
            if (this.instance.getConfigManager().getBooleanFlag(null, FeatureFlag.SESSION_TRACKING)) {
                this.instance.getStatsManager().sessionTracker.refreshSession();
            }
            // Queued after handleAppStart so the launch work and session refresh run before this
            // task.
            this.instance.getTaskExecutor().post(new AppLaunchTask(this));
            return;
        }
        this.instance.getLogger().verbose().log("Updating Scion state (FE)");
        this.instance.getMetadataStore().refreshState();
    }

    /**
     * Checks a conditional user property bundle and, if valid, posts a SetConditionalPropertyTask
     * with a copy stamped with creation time j; every invalid case is logged and dropped without
     * throwing, except the missing required fields.
     */
    public final void setConditionalUserPropertyInternal(Bundle bundle, long j) {
        Preconditions6.checkNotNull(bundle);
        // Works on a copy so the removal of app_id and the added timestamp never change the
        // caller's bundle.
        Bundle bundle2 = new Bundle(bundle);
        if (!TextUtils.isEmpty(bundle2.getString("app_id"))) {
            this.instance.getLogger().warning().log("Package name should be null when calling setConditionalUserProperty");
        }
        // Any app_id given by the caller is removed after the warning; callers cannot choose the
        // package.
        bundle2.remove("app_id");
        Preconditions6.checkNotNull(bundle2);
        ParamValidator.putDefault(bundle2, "app_id", String.class, null);
        ParamValidator.putDefault(bundle2, "origin", String.class, null);
        ParamValidator.putDefault(bundle2, "name", String.class, null);
        ParamValidator.putDefault(bundle2, "value", Object.class, null);
        ParamValidator.putDefault(bundle2, "trigger_event_name", String.class, null);
        ParamValidator.putDefault(bundle2, "trigger_timeout", Long.class, 0L);
        ParamValidator.putDefault(bundle2, "timed_out_event_name", String.class, null);
        ParamValidator.putDefault(bundle2, "timed_out_event_params", Bundle.class, null);
        ParamValidator.putDefault(bundle2, "triggered_event_name", String.class, null);
        ParamValidator.putDefault(bundle2, "triggered_event_params", Bundle.class, null);
        ParamValidator.putDefault(bundle2, "time_to_live", Long.class, 0L);
        ParamValidator.putDefault(bundle2, "expired_event_name", String.class, null);
        ParamValidator.putDefault(bundle2, "expired_event_params", Bundle.class, null);
        // name and origin must be non-empty and value non-null, or these checks throw before
        // anything is posted.
        Preconditions6.checkNotEmpty(bundle2.getString("name"));
        Preconditions6.checkNotEmpty(bundle2.getString("origin"));
        Preconditions6.checkNotNull(bundle2.get("value"));
        bundle2.putLong("creation_timestamp", j);
        String string = bundle2.getString("name");
        Object obj = bundle2.get("value");
        // Name is checked before value, so a bad name reports only the name error even if the
        // value is also bad.
        if (this.instance.getServiceManager().validateUserPropertyName(string) != 0) {
            this.instance.getLogger().error().log("Invalid conditional user property name", this.instance.getServiceRunner().formatUserPropertyName(string));
        } else if (this.instance.getServiceManager().validateUserPropertyValue(string, obj) != 0) {
            this.instance.getLogger().error().log("Invalid conditional user property value", this.instance.getServiceRunner().formatUserPropertyName(string), obj);
        } else {
            // A null from sanitizing means the value could not be converted, and the property is
            // dropped after the error log.
            Object normalizedValue = this.instance.getServiceManager().getSanitizedUserProperty(string, obj);
            if (normalizedValue == null) {
                this.instance.getLogger().error().log("Unable to normalize conditional user property value", this.instance.getServiceRunner().formatUserPropertyName(string), obj);
                return;
            }
            ParamValidator.putValue(bundle2, normalizedValue);
            // The timeout is range-checked only when a trigger event name is present; without one
            // any timeout passes.
            long j2 = bundle2.getLong("trigger_timeout");
            if (!TextUtils.isEmpty(bundle2.getString("trigger_event_name"))) {
                this.instance.getConfigManager();
                // Valid range is 1 to 15552000000 inclusive. Example: a trigger name with no
                // trigger_timeout reads 0 from getLong and is rejected.
                if (j2 > 15552000000L || j2 < 1) {
                    this.instance.getLogger().error().log("Invalid conditional user property timeout", this.instance.getServiceRunner().formatUserPropertyName(string), Long.valueOf(j2));
                    return;
                }
            }
            // time_to_live is always checked, so a bundle without a positive value reads 0 and is
            // rejected.
            long j3 = bundle2.getLong("time_to_live");
            this.instance.getConfigManager();
            // Same inclusive range as the timeout: 15552000000 passes, 15552000001 fails.
            if (j3 > 15552000000L || j3 < 1) {
                this.instance.getLogger().error().log("Invalid conditional user property time to live", this.instance.getServiceRunner().formatUserPropertyName(string), Long.valueOf(j3));
            } else {
                this.instance.getTaskExecutor().post(new SetConditionalPropertyTask(this, bundle2));
            }
        }
    }

    /**
     * Checks the name is non-empty, which throws on empty or null, then returns the fixed value 25
     * whatever the name.
     */
    public final int getMaxUserPropertyNameLength(String str) {
        Preconditions6.checkNotEmpty(str);
        this.instance.getConfigManager();
        return 25;
    }

    /**
     * Clears the cached id at once on the calling thread, so getAppInstanceId returns null before
     * the posted task has run.
     */
    public final void resetSessionId(long j) {
        this.appInstanceId.set(null);
        this.instance.getTaskExecutor().post(new ResetSessionTask(this, j));
    }

    /**
     * Blocks the caller for up to 15000 ms while the posted task fills the reference, and returns
     * what runSynchronously yields.
     */
    public final Boolean getBooleanTestFlag() {
        AtomicReference atomicReference = new AtomicReference();
        return (Boolean) this.instance.getTaskExecutor().runSynchronously(atomicReference, 15000L, "boolean test flag value", new BooleanTestFlagTask(this, atomicReference));
    }

    /**
     * Clears engagement, reset time, rollout ids, session activity, engagement time, cached app
     * instance id, stored count and default parameters in the settings store; z also resets
     * metadata store data.
     */
    public final void resetAnalyticsData(long j, boolean z) {
        checkOnWorkerThread();
        checkInitialized();
        this.instance.getLogger().verbose().log("Resetting analytics data (FE)");
        StatsManager statsManager = this.instance.getStatsManager();
        statsManager.checkOnWorkerThread();
        statsManager.engagementTracker.reset();
        FeatureFlag.ensureLoaded();
        if (this.instance.getConfigManager().getBooleanFlag(null, FeatureFlag.CLEAR_APP_SETTINGS_ON_RESET)) {
            this.instance.getAppSettings().resetSessionToken();
        }
        // Read before any reset so the collection-deferred flag and firstLaunch below use the
        // enabled state from before this call.
        boolean isEnabled = this.instance.isMeasurementEnabled();
        PreferencesStore settingsStore = this.instance.getSettingsStore();
        settingsStore.lastResetTime.set(j);
        if (!TextUtils.isEmpty(settingsStore.instance.getSettingsStore().rolloutIds.get())) {
            settingsStore.rolloutIds.set(null);
        }
        FeatureFlag.ensureLoaded();
        if (settingsStore.instance.getConfigManager().getBooleanFlag(null, FeatureFlag.SESSION_TRACKING)) {
            settingsStore.lastSessionActivity.set(0L);
        }
        settingsStore.engagementTime.set(0L);
        // Collection is deferred exactly when measurement was off, unless collection is
        // deactivated in config, in which case the flag is left alone.
        if (!settingsStore.instance.getConfigManager().isCollectionDeactivated()) {
            settingsStore.setCollectionDeferred(!isEnabled);
        }
        settingsStore.cachedAppInstanceId.set(null);
        settingsStore.storedCount.set(0L);
        settingsStore.defaultEventParameters.set(null);
        // Without z the metadata store keeps its data; only front-end settings are reset.
        if (z) {
            this.instance.getMetadataStore().resetData();
        }
        FeatureFlag.ensureLoaded();
        if (this.instance.getConfigManager().getBooleanFlag(null, FeatureFlag.SESSION_TRACKING)) {
            this.instance.getStatsManager().sessionTracker.refreshSession();
        }
        // With measurement off, firstLaunch becomes true, so the next enable through
        // updateMeasurementState records an app launch again.
        this.firstLaunch = !isEnabled;
    }

    /**
     * Same blocking pattern as the boolean flag, with a 15000 ms limit.
     */
    public final Double getDoubleTestFlag() {
        AtomicReference atomicReference = new AtomicReference();
        return (Double) this.instance.getTaskExecutor().runSynchronously(atomicReference, 15000L, "double test flag value", new ResultSetter(this, atomicReference));
    }

    /**
     * Makes a snapshot of the caller's bundle and posts a QueueEventTask with the snapshot and all
     * the other arguments unchanged.
     */
    public final void queueEventWithBundleCopy(String str, String str2, long j, Bundle bundle, boolean z, boolean z2, boolean z3, String str3) {
        // Copies the top level, then replaces nested Bundles found directly, inside Parcelable
        // arrays or inside Lists with copies, so the queued task reads bundles made at call time.
        Bundle bundle2 = new Bundle(bundle);
        for (String str4 : bundle2.keySet()) {
            Object obj = bundle2.get(str4);
            if (obj instanceof Bundle) {
                bundle2.putBundle(str4, new Bundle((Bundle) obj));
            } else if (obj instanceof Parcelable[]) {
                Parcelable[] parcelableArr = (Parcelable[]) obj;
                for (int i = 0; i < parcelableArr.length; i++) {
                    Parcelable parcelable = parcelableArr[i];
                    if (parcelable instanceof Bundle) {
                        parcelableArr[i] = new Bundle((Bundle) parcelable);
                    }
                }
            } else if (obj instanceof List) {
                List list = (List) obj;
                for (int i2 = 0; i2 < list.size(); i2++) {
                    Object obj2 = list.get(i2);
                    if (obj2 instanceof Bundle) {
                        list.set(i2, new Bundle((Bundle) obj2));
                    }
                }
            }
        }
        this.instance.getTaskExecutor().post(new QueueEventTask(this, str, str2, j, bundle2, z, z2, z3, str3));
    }

    /**
     * Same blocking pattern, up to 15000 ms, for an Integer value.
     */
    public final Integer getIntegerTestFlag() {
        AtomicReference atomicReference = new AtomicReference();
        return (Integer) this.instance.getTaskExecutor().runSynchronously(atomicReference, 15000L, "int test flag value", new IntegerTestFlagTask(this, atomicReference));
    }

    /**
     * Same blocking pattern, up to 15000 ms, for a Long value.
     */
    public final Long getLongTestFlag() {
        AtomicReference atomicReference = new AtomicReference();
        return (Long) this.instance.getTaskExecutor().runSynchronously(atomicReference, 15000L, "long test flag value", new LongTestFlagTask(this, atomicReference));
    }

    /**
     * Reads the cache only and never waits; the result is null until setAppInstanceId runs, and
     * again after resets.
     */
    public final String getAppInstanceId() {
        return (String) this.appInstanceId.get();
    }

    /**
     * Stores obj as the _ldl user property under origin auto, using the full name validation path,
     * stamped with the current time.
     */
    public final void logLastDeepLink(String str, String str2, Object obj, boolean z) {
        setUserPropertyInternal("auto", "_ldl", obj, true, this.instance.getClock().currentTimeMillis());
    }

    /**
     * Public entry point: passes true for both z and z2 and stamps the event with the current
     * clock time.
     */
    public final void logEvent(String str, String str2, Bundle bundle) {
        logEventInternal(str, str2, bundle, true, true, this.instance.getClock().currentTimeMillis());
    }

    /**
     * Checks a user property name and value and, if valid, posts it; invalid input sends an _ev
     * error event with the name cut to 24 characters and its original length instead of throwing.
     * A null origin becomes "app".
     */
    public final void setUserPropertyInternal(String str, String str2, Object obj, boolean z, long j) {
        int errorCode;
        if (str == null) {
            str = "app";
        }
        // z selects validateUserPropertyName; otherwise the name must pass the underscore-name
        // check (else 6), the reserved-name check (else 15) and a 24-character length check (else
        // 6).
        if (z) {
            errorCode = this.instance.getServiceManager().validateUserPropertyName(str2);
        } else {
            AnalyticsUtils serviceManager = this.instance.getServiceManager();
            if (!serviceManager.isValidNameWithUnderscore("user property", str2)) {
                errorCode = 6;
            } else if (!serviceManager.isReservedName("user property", UserPropertyNames.RESERVED, null, str2)) {
                errorCode = 15;
            } else {
                serviceManager.instance.getConfigManager();
                errorCode = !serviceManager.isNameLengthValid("user property", 24, str2) ? 6 : 0;
            }
        }
        // Example: a failing 30-character name sends its error code with the first 24 characters
        // and length 30.
        if (errorCode != 0) {
            AnalyticsUtils serviceManager2 = this.instance.getServiceManager();
            this.instance.getConfigManager();
            String truncatedName = serviceManager2.truncateString(str2, 24, true);
            int length = str2 != null ? str2.length() : 0;
            this.instance.getServiceManager().sendErrorEvent(this.serviceCallback, null, errorCode, "_ev", truncatedName, length);
        } else if (obj != null) {
            int valueError = this.instance.getServiceManager().validateUserPropertyValue(str2, obj);
            if (valueError != 0) {
                AnalyticsUtils serviceManager3 = this.instance.getServiceManager();
                this.instance.getConfigManager();
                String truncatedName2 = serviceManager3.truncateString(str2, 24, true);
                // The reported length is the string length for text values and 0 for any other
                // type.
                int length2 = !(obj instanceof String) && !(obj instanceof CharSequence) ? 0 : obj.toString().length();
                this.instance.getServiceManager().sendErrorEvent(this.serviceCallback, null, valueError, "_ev", truncatedName2, length2);
                return;
            }
            Object normalizedValue = this.instance.getServiceManager().getSanitizedUserProperty(str2, obj);
            // A value that cannot be sanitized is dropped with no error event and no log.
            if (normalizedValue != null) {
                enqueueUserProperty(str, str2, j, normalizedValue);
            }
        } else {
            // A null value is posted as is, which asks for the property to be cleared.
            enqueueUserProperty(str, str2, j, null);
        }
    }

    /**
     * Allows setting the same interceptor again or clearing it with null, but checkState throws
     * when a different non-null interceptor is already set.
     */
    public final void setEventInterceptor(EventInterceptor eventInterceptor) {
        checkOnWorkerThread();
        checkInitialized();
        if (eventInterceptor != null) {
            EventInterceptor eventInterceptor2 = this.eventInterceptor;
            if (eventInterceptor != eventInterceptor2) {
                Preconditions6.checkState(eventInterceptor2 == null, "EventInterceptor already set.");
            }
        }
        this.eventInterceptor = eventInterceptor;
    }

    /**
     * Returns the class of the active screen from the event broker, or null when there is none.
     */
    public final String getGmpAppId() {
        ScreenInfo screenInfo = this.instance.getEventBroker().getActiveScreen();
        if (screenInfo != null) {
            return screenInfo.screenClass;
        }
        return null;
    }

    /**
     * Returns the name of the active screen from the event broker, or null when there is none.
     */
    public final String getAppIdFromConfig() {
        ScreenInfo screenInfo = this.instance.getEventBroker().getActiveScreen();
        if (screenInfo != null) {
            return screenInfo.screenName;
        }
        return null;
    }

    /**
     * Same blocking pattern, up to 15000 ms, for a String value.
     */
    public final String getStringTestFlag() {
        AtomicReference atomicReference = new AtomicReference();
        return (String) this.instance.getTaskExecutor().runSynchronously(atomicReference, 15000L, "String test flag value", new BlockingTask(this, atomicReference));
    }

    /**
     * Fetches conditional user properties synchronously from a background thread and converts them
     * to bundles; every failure returns an empty list instead of throwing.
     */
    public final ArrayList getConditionalUserProperties(String str, String str2) {
        boolean isWorkerThread = this.instance.getTaskExecutor().isWorkerThread();
        AppMeasurementImpl appMeasurementImpl = this.instance;
        // The worker thread is refused because the blocking wait below would hold the very thread
        // the posted task needs.
        if (isWorkerThread) {
            appMeasurementImpl.getLogger().error().log("Cannot get conditional user properties from analytics worker thread");
            return new ArrayList(0);
        }
        appMeasurementImpl.getSharedPrefsHelper();
        // The main thread is refused so the up-to-5000 ms wait below never blocks it.
        if (SharedPrefsHelper.isMainThread()) {
            this.instance.getLogger().error().log("Cannot get conditional user properties from main thread");
            return new ArrayList(0);
        }
        AtomicReference atomicReference = new AtomicReference();
        this.instance.getTaskExecutor().runSynchronously(atomicReference, 5000L, "get conditional user properties", new GetConditionalPropertiesTask(this, atomicReference, null, str, str2));
        List list2 = (List) atomicReference.get();
        // A null reference means the task did not fill it within 5000 ms.
        if (list2 == null) {
            this.instance.getLogger().error().log("Timed out waiting for get conditional user properties", null);
            return new ArrayList();
        }
        return AnalyticsUtils.conditionalPropertiesToBundles(list2);
    }

    /**
     * Blocking fetch of user properties, with the same thread rules and 5000 ms limit as
     * getConditionalUserProperties; z is passed on as the include-internal switch.
     */
    public final Map getUserProperties(String str, String str2, boolean z) {
        boolean isWorkerThread = this.instance.getTaskExecutor().isWorkerThread();
        AppMeasurementImpl appMeasurementImpl = this.instance;
        if (isWorkerThread) {
            appMeasurementImpl.getLogger().error().log("Cannot get user properties from analytics worker thread");
            return Collections.emptyMap();
        }
        appMeasurementImpl.getSharedPrefsHelper();
        if (SharedPrefsHelper.isMainThread()) {
            this.instance.getLogger().error().log("Cannot get user properties from main thread");
            return Collections.emptyMap();
        }
        AtomicReference atomicReference = new AtomicReference();
        this.instance.getTaskExecutor().runSynchronously(atomicReference, 5000L, "get user properties", new DispatchTask(this, atomicReference, null, str, str2, z));
        List list = (List) atomicReference.get();
        if (list == null) {
            this.instance.getLogger().error().log("Timed out waiting for handle get user properties, includeInternal", Boolean.valueOf(z));
            return Collections.emptyMap();
        }
        // Properties with a null value are left out, so the map can hold fewer entries than the
        // list it is sized for.
        ArrayMap arrayMap = new ArrayMap(list.size());
        for (PropertyCallback propertyCallback : (List<PropertyCallback>) list) {
            Object value = propertyCallback.getValue();
            if (value != null) {
                arrayMap.put(propertyCallback.name, value);
            }
        }
        return arrayMap;
    }

    /**
     * A null origin becomes "app" and a null bundle becomes empty; screen_view events go to the
     * event broker and skip the queue.
     */
    public final void logEventInternal(String str, String str2, Bundle bundle, boolean z, boolean z2, long j) {
        if (str == null) {
            str = "app";
        }
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (str2 != "screen_view" && (str2 == null || !str2.equals("screen_view"))) {
            // The sixth argument is true unless z2 is set, an interceptor exists and the name has
            // no leading underscore. Example: z2 true, no interceptor, name "purchase" gives true.
            queueEventWithBundleCopy(str, str2, j, bundle, z2, !z2 || this.eventInterceptor == null || AnalyticsUtils.startsWithUnderscore(str2), z, null);
            return;
        }
        this.instance.getEventBroker().logScreenViewEvent(bundle, j);
    }

    /**
     * Posts the write as a task; the value is not checked here, so callers check it first.
     */
    public final void enqueueUserProperty(String str, String str2, long j, Object obj) {
        this.instance.getTaskExecutor().post(new SetUserPropertyTask(this, str, str2, obj, j));
    }

    public final void setAppInstanceId(String str) {
        this.appInstanceId.set(str);
    }

    /**
     * Checks initialization and posts the change; the flag itself is applied later on the worker
     * thread.
     */
    public final void setMeasurementEnabledAsync(Boolean bool) {
        checkInitialized();
        this.instance.getTaskExecutor().post(new SetMeasurementEnabledTask(this, bool));
    }

    public final void logEventStub(String str, String str2, Bundle bundle, String str3) {
        AppMeasurementImpl.unsupportedClientCall();
        throw null;
    }

    /**
     * Stamps the event with the current time and dispatches it as an internal event; must run on
     * the worker thread.
     */
    public final void logEventNow(String str, String str2, Bundle bundle) {
        checkOnWorkerThread();
        logInternalEvent(str, str2, this.instance.getClock().currentTimeMillis(), bundle);
    }

    /**
     * Runs the app-launch work once measurement is on: optional deferred deep link task, metadata
     * launch hook, and OS version tracking with an _ou event on change.
     */
    public final void handleAppStart() {
        checkOnWorkerThread();
        checkInitialized();
        // Returning here leaves firstLaunch true, so a later updateMeasurementState retries the
        // launch work.
        if (!this.instance.isAppMeasurementEnabled()) {
            return;
        }
        // The deep link task is posted only when the feature flag is on and the manifest metadata
        // boolean is present and true; absent metadata means off.
        if (this.instance.getConfigManager().getBooleanFlag(null, FeatureFlag.DEFERRED_DEEP_LINK)) {
            AnalyticsFlags configManager = this.instance.getConfigManager();
            configManager.instance.getSharedPrefsHelper();
            Boolean metadataBoolean = configManager.getMetadataBoolean("google_analytics_deferred_deep_link_enabled");
            if (metadataBoolean != null && metadataBoolean.booleanValue()) {
                this.instance.getLogger().verbose().log("Deferred Deep Link feature enabled.");
                this.instance.getTaskExecutor().post(new DeferredDeepLinkTask(this));
            }
        }
        this.instance.getMetadataStore().onAppLaunch();
        this.firstLaunch = false;
        PreferencesStore settingsStore = this.instance.getSettingsStore();
        settingsStore.checkOnWorkerThread();
        // Read before the store is overwritten below, so the comparison uses the version from the
        // last launch.
        String string = settingsStore.getPreferences().getString("previous_os_version", null);
        settingsStore.instance.getUploadScheduler().prepare();
        String str = Build.VERSION.RELEASE;
        // An empty release string is never stored, so an unknown version does not replace the last
        // known one.
        if (!TextUtils.isEmpty(str) && !str.equals(string)) {
            SharedPreferences.Editor edit = settingsStore.getPreferences().edit();
            edit.putString("previous_os_version", str);
            edit.apply();
        }
        // Example: stored "13", running "14" stores "14" and logs _ou with _po "13"; a first run
        // with nothing stored only stores the version.
        if (!TextUtils.isEmpty(string)) {
            this.instance.getUploadScheduler().prepare();
            if (!string.equals(str)) {
                Bundle bundle = new Bundle();
                bundle.putString("_po", string);
                logEventNow("auto", "_ou", bundle);
            }
        }
    }

    /**
     * Dispatches with z and z3 true; z2 is true when no interceptor is set or the name starts with
     * an underscore.
     */
    public final void logInternalEvent(String str, String str2, long j, Bundle bundle) {
        checkOnWorkerThread();
        dispatchEvent(str, str2, j, bundle, true, this.eventInterceptor == null || AnalyticsUtils.startsWithUnderscore(str2), true, null);
    }

    /**
     * Invalid values are only warned about; the bundle is still parsed and passed on with source i
     * and stamp j.
     */
    public final void setConsentFromBundle(Bundle bundle, int i, long j) {
        checkInitialized();
        String findInvalidValue = ConsentSettings.findInvalidValue(bundle);
        if (findInvalidValue != null) {
            this.instance.getLogger().inputWarning().log("Ignoring invalid consent setting", findInvalidValue);
            this.instance.getLogger().inputWarning().log("Valid consent values are 'granted', 'denied'");
        }
        setConsentSettings(ConsentSettings.fromBundle(bundle), i, j);
    }

    /**
     * Builds a bundle holding only the name, a current timestamp and, when str2 is non-null, the
     * expired event details, and posts the same task type used for setting.
     */
    public final void clearConditionalUserProperty(String str, String str2, Bundle bundle) {
        long currentTimeMillis = this.instance.getClock().currentTimeMillis();
        Preconditions6.checkNotEmpty(str);
        Bundle bundle2 = new Bundle();
        bundle2.putString("name", str);
        bundle2.putLong("creation_timestamp", currentTimeMillis);
        if (str2 != null) {
            bundle2.putString("expired_event_name", str2);
            bundle2.putBundle("expired_event_params", bundle);
        }
        this.instance.getTaskExecutor().post(new SetConditionalPropertyTask(this, bundle2));
    }

    /**
     * Worker-thread core of event logging. z applies default parameters and the interceptor, z2
     * normalizes parameters, z3 skips the public-name check; str3 is passed to sanitizing, error
     * events and the metadata store.
     */
    public final void dispatchEvent(String str, String str2, long j, Bundle bundle, boolean z, boolean z2, boolean z3, String str3) {
        Preconditions6.checkNotEmpty(str);
        Preconditions6.checkNotNull(bundle);
        checkOnWorkerThread();
        checkInitialized();
        if (!this.instance.isMeasurementEnabled()) {
            this.instance.getLogger().verbose().log("Event not sent since app measurement is disabled");
            return;
        }
        // A null safelist means no filtering; a non-null list drops every event name not in it.
        List safelistedEvents = this.instance.getAppSettings().getSafelistedEvents();
        if (safelistedEvents != null && !safelistedEvents.contains(str2)) {
            this.instance.getLogger().verbose().log("Dropping non-safelisted event. event name, origin", str2, str);
            return;
        }
        if (!this.tagManagerInitialized) {
            this.tagManagerInitialized = true;
            // Tag Manager is optional; initialize it reflectively only when it is on the class path.
            try {
                // Outside developer mode the class is loaded and initialized through the app
                // context's class loader; in developer mode through this class's loader.
                Class cls = !this.instance.isDeveloperMode() ? Class.forName("com.google.android.gms.tagmanager.TagManagerService", true, this.instance.getContext().getClassLoader()) : Class.forName("com.google.android.gms.tagmanager.TagManagerService");
                try {
                    cls.getDeclaredMethod("initialize", Context.class).invoke(null, this.instance.getContext());
                } catch (Exception e) {
                    this.instance.getLogger().warning().log("Failed to invoke Tag Manager's initialize() method", e);
                }
            } catch (ClassNotFoundException e2) {
                this.instance.getLogger().debug().log("Tag Manager is not found and thus will not be used");
            }
        }
        // A _cmp event carrying gclid also records the value as the _lgclid user property.
        if ("_cmp".equals(str2) && bundle.containsKey("gclid")) {
            this.instance.getSharedPrefsHelper();
            setUserPropertyValue("auto", "_lgclid", bundle.getString("gclid"), this.instance.getClock().currentTimeMillis());
        }
        this.instance.getSharedPrefsHelper();
        // copyAbsentParams keeps values the caller supplied; stored defaults only fill keys that
        // are missing.
        if (z && AnalyticsUtils.isNotErrorParamName(str2)) {
            this.instance.getServiceManager().copyAbsentParams(bundle, this.instance.getSettingsStore().defaultEventParameters.get());
        }
        // Public-name check for z3 false, skipped for _iap: a name not starting with a letter
        // gives 2, a failed reserved check gives 13, and a name over 40 characters keeps 2.
        if (!z3) {
            this.instance.getSharedPrefsHelper();
            if (!"_iap".equals(str2)) {
                AnalyticsUtils serviceManager = this.instance.getServiceManager();
                int errorCode = 2;
                if (serviceManager.isValidNameLetterStart("event", str2)) {
                    if (!serviceManager.isReservedName("event", EventNames.RESERVED, EventNames.RESERVED_ALIASES, str2)) {
                        errorCode = 13;
                    } else {
                        serviceManager.instance.getConfigManager();
                        if (serviceManager.isNameLengthValid("event", 40, str2)) {
                            errorCode = 0;
                        }
                    }
                }
                if (errorCode != 0) {
                    this.instance.getLogger().eventWarning().log("Invalid public event name. Event will not be logged (FE)", this.instance.getServiceRunner().formatEventName(str2));
                    AnalyticsUtils serviceManager2 = this.instance.getServiceManager();
                    this.instance.getConfigManager();
                    String truncatedName = serviceManager2.truncateString(str2, 40, true);
                    int length = str2 != null ? str2.length() : 0;
                    this.instance.getServiceManager().sendErrorEvent(this.serviceCallback, null, errorCode, "_ev", truncatedName, length);
                    return;
                }
            }
        }
        this.instance.getSharedPrefsHelper();
        // A current screen marks its class as pending when the caller did not supply _sc, before
        // session extras are added.
        ScreenInfo screenInfo = this.instance.getEventBroker().getCurrentScreen(false);
        if (screenInfo != null && !bundle.containsKey("_sc")) {
            screenInfo.pendingScreenClass = true;
        }
        AnalyticsUtils.putSessionExtras(screenInfo, bundle, z && !z3);
        // Events from origin "am" are never handed to the interceptor and, through this flag,
        // never sent to listeners.
        boolean equals = "am".equals(str);
        boolean isInternal = AnalyticsUtils.startsWithUnderscore(str2);
        // Only z events without a leading underscore go to the interceptor, and they are not
        // logged here once handed over.
        if (z && this.eventInterceptor != null && !isInternal) {
            if (!equals) {
                this.instance.getLogger().verbose().log("Passing event to registered event handler (FE)", this.instance.getServiceRunner().formatEventName(str2), this.instance.getServiceRunner().formatParams(bundle));
                Preconditions6.checkNotNull(this.eventInterceptor);
                this.eventInterceptor.interceptEvent(str, str2, bundle, j);
                return;
            }
            equals = true;
        }
        // Events that reach this point are silently dropped when app measurement is off.
        if (!this.instance.isAppMeasurementEnabled()) {
            return;
        }
        // Every event name, internal or public, is checked again; a failure sends _ev with str3
        // and the name cut to 40 characters.
        int nameError = this.instance.getServiceManager().validateEventName(str2);
        if (nameError != 0) {
            this.instance.getLogger().eventWarning().log("Invalid event name. Event will not be logged (FE)", this.instance.getServiceRunner().formatEventName(str2));
            AnalyticsUtils serviceManager3 = this.instance.getServiceManager();
            this.instance.getConfigManager();
            String truncatedName2 = serviceManager3.truncateString(str2, 40, true);
            int length2 = str2 != null ? str2.length() : 0;
            this.instance.getServiceManager().sendErrorEvent(this.serviceCallback, str3, nameError, "_ev", truncatedName2, length2);
            return;
        }
        // These keys are passed as the excluded list to sanitizing.
        List excludedKeys = CollectionUtils.listOf(new String[]{"_o", "_sn", "_sc", "_si"});
        Bundle eventParams = this.instance.getServiceManager().validateAndSanitizeParams(str3, str2, bundle, excludedKeys, z3);
        Preconditions6.checkNotNull(eventParams);
        this.instance.getSharedPrefsHelper();
        // For _ae with a current screen, the time since the tracker's last stamp is added as
        // engagement. Example: last 1000, now 4500 adds 3500 ms; a zero or negative gap adds
        // nothing.
        if (this.instance.getEventBroker().getCurrentScreen(false) != null && "_ae".equals(str2)) {
            EngagementTracker engagementTracker = this.instance.getStatsManager().engagementTracker;
            long now = engagementTracker.owner.instance.getClock().elapsedRealtime();
            long elapsed = now - engagementTracker.lastTimestamp;
            engagementTracker.lastTimestamp = now;
            if (elapsed > 0) {
                this.instance.getServiceManager().addEngagementTime(eventParams, elapsed);
            }
        }
        FeatureFlag.ensureLoaded();
        // For a non-auto _ssr, blank _ffr counts as null and other values are trimmed; a value
        // equal to the stored rollout ids ends the call, otherwise it replaces them.
        if (this.instance.getConfigManager().getBooleanFlag(null, FeatureFlag.ROLLOUT_DEDUPLICATION)) {
            if (!"auto".equals(str) && "_ssr".equals(str2)) {
                AnalyticsComponent serviceManager4 = this.instance.getServiceManager();
                String string = eventParams.getString("_ffr");
                if (StringUtils.isEmptyOrWhitespace(string)) {
                    string = null;
                } else if (string != null) {
                    string = string.trim();
                }
                // Example: stored "a,b" and incoming " a,b " trims to "a,b" and the event is not
                // logged.
                if (ObjectUtils.equal(string, serviceManager4.instance.getSettingsStore().rolloutIds.get())) {
                    serviceManager4.instance.getLogger().verbose().log("Not logging duplicate session_start_with_rollout event");
                    return;
                }
                serviceManager4.instance.getSettingsStore().rolloutIds.set(string);
            } else if ("_ae".equals(str2)) {
                String rolloutIds = this.instance.getServiceManager().instance.getSettingsStore().rolloutIds.get();
                if (!TextUtils.isEmpty(rolloutIds)) {
                    eventParams.putString("_ffr", rolloutIds);
                }
            }
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(eventParams);
        // With a past session activity, an expired session and sessions enabled, the session user
        // properties are cleared and engagement time reset before this event is logged.
        if (this.instance.getSettingsStore().lastSessionActivity.get() > 0 && this.instance.getSettingsStore().isSessionExpired(j) && this.instance.getSettingsStore().sessionEnabled.get()) {
            this.instance.getLogger().info().log("Current session is expired, remove the session number, ID, and engagement time");
            setUserPropertyValue("auto", "_sid", null, this.instance.getClock().currentTimeMillis());
            setUserPropertyValue("auto", "_sno", null, this.instance.getClock().currentTimeMillis());
            setUserPropertyValue("auto", "_se", null, this.instance.getClock().currentTimeMillis());
            this.instance.getSettingsStore().engagementTime.set(0L);
        }
        // Only the exact value 1 starts or extends a session; a missing key reads as the default
        // 0.
        if (eventParams.getLong("extend_session", 0L) == 1) {
            this.instance.getLogger().info().log("EXTEND_SESSION param attached: initiate a new session or extend the current active session");
            this.instance.getStatsManager().sessionTracker.startOrExtendSession(j, true);
        }
        // Keys are sorted and iterated from a copied list so values can be replaced while looping;
        // Bundle, Parcelable array and ArrayList values are turned into Bundle arrays.
        ArrayList arrayList2 = new ArrayList(eventParams.keySet());
        Collections.sort(arrayList2);
        int size = arrayList2.size();
        for (int i = 0; i < size; i++) {
            String str5 = (String) arrayList2.get(i);
            if (str5 != null) {
                this.instance.getServiceManager();
                Object obj = eventParams.get(str5);
                Bundle[] bundleArr = null;
                if (obj instanceof Bundle) {
                    bundleArr = new Bundle[]{(Bundle) obj};
                } else if (obj instanceof Parcelable[]) {
                    Parcelable[] parcelableArr = (Parcelable[]) obj;
                    bundleArr = (Bundle[]) Arrays.copyOf(parcelableArr, parcelableArr.length, Bundle[].class);
                } else if (obj instanceof ArrayList) {
                    ArrayList arrayList3 = (ArrayList) obj;
                    bundleArr = (Bundle[]) arrayList3.toArray(new Bundle[arrayList3.size()]);
                }
                if (bundleArr != null) {
                    eventParams.putParcelableArray(str5, bundleArr);
                }
            }
        }
        // Each bundle gets the origin under _o, is wrapped in an EventParcel with stamp j and
        // logged to the metadata store.
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            Bundle bundle2 = (Bundle) arrayList.get(i2);
            String str6 = i2 != 0 ? "_ep" : str2;
            bundle2.putString("_o", str);
            // Normalization returns a new bundle, so the listeners below get the normalized
            // version.
            if (z2) {
                bundle2 = this.instance.getServiceManager().normalizeParams(bundle2);
            }
            EventParcel eventParcel = new EventParcel(str6, new EventParams(bundle2), str, j);
            this.instance.getMetadataStore().logEvent(eventParcel, str3);
            // Each listener gets its own copy so it cannot change the logged bundle or what other
            // listeners see.
            if (!equals) {
                for (OnEventListener onEventListener : (Set<OnEventListener>) this.eventListeners) {
                    onEventListener.onEvent(str, str2, new Bundle(bundle2), j);
                }
            }
        }
        this.instance.getSharedPrefsHelper();
        // Engagement is recorded after logging, so the tracker's stamp set above is used by the
        // next _ae.
        if (this.instance.getEventBroker().getCurrentScreen(false) != null && "_ae".equals(str2)) {
            StatsManager statsManager = this.instance.getStatsManager();
            long elapsedRealtime = this.instance.getClock().elapsedRealtime();
            statsManager.engagementTracker.recordEngagement(true, true, elapsedRealtime);
        }
    }

    /**
     * Writes a user property through the metadata store on the worker thread; throws on empty
     * origin or name, and drops the write when either measurement flag is off.
     */
    public final void setUserPropertyValue(String str, String str2, Object obj, long j) {
        Preconditions6.checkNotEmpty(str);
        Preconditions6.checkNotEmpty(str2);
        checkOnWorkerThread();
        checkInitialized();
        if ("allow_personalized_ads".equals(str2)) {
            if ((obj instanceof String) && !TextUtils.isEmpty((String) obj)) {
                // Example: "FALSE" lowercases to "false" and gives 1, stored as npa "true"; any
                // other non-empty string gives 0 and "false". A null value stores "unset".
                obj = Long.valueOf(true == "false".equals(((String) obj).toLowerCase(Locale.ENGLISH)) ? 1L : 0L);
                this.instance.getSettingsStore().npaSetting.set(((Long) obj).longValue() == 1 ? "true" : "false");
                str2 = "_npa";
            } else if (obj == null) {
                this.instance.getSettingsStore().npaSetting.set("unset");
                str2 = "_npa";
            }
        }
        // The npa setting above is already stored even when this check drops the property.
        if (!this.instance.isMeasurementEnabled()) {
            this.instance.getLogger().info().log("User property not set since app measurement is disabled");
            return;
        }
        if (!this.instance.isAppMeasurementEnabled()) {
            return;
        }
        this.instance.getMetadataStore().setUserProperty(new PropertyCallback(str2, j, obj, str));
    }

    /**
     * Unregisters the lifecycle listener only when the application context is an Application and a
     * listener exists.
     */
    public final void unregisterActivityCallbacks() {
        if ((this.instance.getContext().getApplicationContext() instanceof Application) && this.lifecycleListener != null) {
            ((Application) this.instance.getContext().getApplicationContext()).unregisterActivityLifecycleCallbacks(this.lifecycleListener);
        }
    }

    /**
     * Registration is by set equality; adding a listener that is already present only logs a
     * warning.
     */
    public final void registerEventListener(OnEventListener onEventListener) {
        checkInitialized();
        Preconditions6.checkNotNull(onEventListener);
        if (!this.eventListeners.add(onEventListener)) {
            this.instance.getLogger().warning().log("OnEventListener already registered");
        }
    }

    /**
     * Measurement should run when both storage types are granted or the metadata store forces it;
     * the flag changes only when that differs from isReady.
     */
    public final void updateConsentState(ConsentSettings consentSettings) {
        boolean z;
        checkOnWorkerThread();
        if ((consentSettings.isAllowed(ConsentType.ANALYTICS_STORAGE) && consentSettings.isAllowed(ConsentType.AD_STORAGE)) || this.instance.getMetadataStore().isMeasurementForced()) {
            z = true;
        } else {
            z = false;
        }
        if (z != this.instance.isReady()) {
            this.instance.setMeasurementEnabled(z);
            PreferencesStore settingsStore = this.instance.getSettingsStore();
            settingsStore.checkOnWorkerThread();
            Boolean valueOf = settingsStore.getPreferences().contains("measurement_enabled_from_api") ? Boolean.valueOf(settingsStore.getPreferences().getBoolean("measurement_enabled_from_api", true)) : null;
            // Example: consent grants both types but the API stored false; the instance flag
            // becomes true, but setMeasurementEnabled is not called, keeping the API choice.
            if (!z || valueOf == null || valueOf.booleanValue()) {
                setMeasurementEnabled(z, false);
            }
        }
    }

    /**
     * Merges new consent in memory and posts an ApplyConsentTask; settings from a source that
     * fails the precedence check are ignored.
     */
    public final void setConsentSettings(ConsentSettings consentSettings, int i, long j) {
        boolean z;
        boolean z2;
        boolean z3;
        ConsentSettings consentSettings2;
        checkInitialized();
        // Settings with neither value are discarded, except from source -10, which can pass with
        // both values null.
        if (i != -10 && consentSettings.getAdStorage() == null && consentSettings.getAnalyticsStorage() == null) {
            this.instance.getLogger().inputWarning().log("Discarding empty consent settings");
            return;
        }
        synchronized (this.consentLock) {
            consentSettings2 = this.consentSettings;
            // When accepted, settings that are more restrictive and a newly granted
            // ANALYTICS_STORAGE are both computed against the old settings before the merge
            // replaces them.
            if (ConsentSettings.isLessOrEqual(i, this.consentSource)) {
                boolean isMoreRestrictiveThan = consentSettings.isMoreRestrictiveThan(this.consentSettings);
                ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                if (consentSettings.isAllowed(consentType) && !this.consentSettings.isAllowed(consentType)) {
                    z = true;
                } else {
                    z = false;
                }
                // Values the new settings leave unset are taken from the current ones, so a call
                // that sets only AD_STORAGE keeps the current analytics value.
                consentSettings = consentSettings.fillMissingFrom(this.consentSettings);
                this.consentSettings = consentSettings;
                this.consentSource = i;
                z2 = true;
                z3 = isMoreRestrictiveThan;
            } else {
                z = false;
                z2 = false;
                z3 = false;
            }
        }
        if (!z2) {
            this.instance.getLogger().debug().log("Ignoring lower-priority consent settings, proposed settings", consentSettings);
            return;
        }
        // Taken outside the lock but only for accepted calls, so rejected calls never use a
        // number.
        long andIncrement = this.consentSequence.getAndIncrement();
        // More restrictive consent clears the cached id at once and jumps the queue with
        // postPriority.
        if (z3) {
            this.appInstanceId.set(null);
            this.instance.getTaskExecutor().postPriority(new ApplyConsentTask(this, consentSettings, i, andIncrement, z, consentSettings2));
            return;
        }
        ApplyConsentTask applyConsentTask = new ApplyConsentTask(this, consentSettings, i, andIncrement, z, consentSettings2);
        // Sources 30 and -10 also use the priority queue; all other sources wait behind posted
        // work.
        if (i != 30 && i != -10) {
            this.instance.getTaskExecutor().post(applyConsentTask);
        } else {
            this.instance.getTaskExecutor().postPriority(applyConsentTask);
        }
    }

    /**
     * Merges the bundle into the stored defaults: null values remove keys, bad types and
     * underscore names are rejected, then the result is cut to the config maximum and saved to
     * both stores.
     */
    public final void setDefaultEventParameters(Bundle bundle) {
        // A null bundle replaces all defaults with an empty bundle instead of merging.
        if (bundle == null) {
            this.instance.getSettingsStore().defaultEventParameters.set(new Bundle());
            return;
        }
        Bundle defaultParams = this.instance.getSettingsStore().defaultEventParameters.get();
        for (String str : bundle.keySet()) {
            Object obj = bundle.get(str);
            // Only String, Long and Double are accepted; arrays and bundles also send error event
            // 27, while other types only log.
            if (obj != null && !(obj instanceof String) && !(obj instanceof Long) && !(obj instanceof Double)) {
                if (this.instance.getServiceManager().isArrayOrBundle(obj)) {
                    this.instance.getServiceManager().sendErrorEvent(this.serviceCallback, null, 27, null, null, 0);
                }
                this.instance.getLogger().inputWarning().log("Invalid default event parameter type. Name, value", str, obj);
            } else if (AnalyticsUtils.startsWithUnderscore(str)) {
                this.instance.getLogger().inputWarning().log("Invalid default event parameter name. Name", str);
            } else if (obj == null) {
                defaultParams.remove(str);
            } else {
                AnalyticsUtils serviceManager = this.instance.getServiceManager();
                this.instance.getConfigManager();
                // Values that fail the 100-length check are skipped without an error event.
                if (serviceManager.checkValueLength("param", str, 100, obj)) {
                    this.instance.getServiceManager().putObjectParam(defaultParams, str, obj);
                }
            }
        }
        this.instance.getServiceManager();
        int maxParams = this.instance.getConfigManager().getMaxEventParams();
        // Extra names are removed in sorted order. Example: with a limit of 25 and 27 names, the
        // two alphabetically last are dropped and error 26 is sent.
        if (defaultParams.size() > maxParams) {
            int i2 = 0;
            for (String str3 : new TreeSet<String>(defaultParams.keySet())) {
                i2++;
                if (i2 > maxParams) {
                    defaultParams.remove(str3);
                }
            }
            this.instance.getServiceManager().sendErrorEvent(this.serviceCallback, null, 26, null, null, 0);
            this.instance.getLogger().inputWarning().log("Too many default event parameters set. Discarding beyond event parameter limit");
        }
        // Saved to the settings store first, then passed to the metadata store.
        this.instance.getSettingsStore().defaultEventParameters.set(defaultParams);
        this.instance.getMetadataStore().setDefaultEventParameters(defaultParams);
    }

    /**
     * Forwards with persistence on, so the value is also written to measurement_enabled_from_api.
     */
    public static void applyMeasurementEnabled(AppMeasurementService appMeasurementService, Boolean bool, boolean z) {
        appMeasurementService.setMeasurementEnabled(bool, true);
    }

    /**
     * Forwards to updateMeasurementState, which must run on the worker thread.
     */
    public static void refreshMeasurementState(AppMeasurementService appMeasurementService) {
        appMeasurementService.updateMeasurementState();
    }

    /**
     * Reports false for this component to the base class.
     */
    @Override
    public final boolean isDefaultEnabled() {
        return false;
    }
}
