/*
 * Answers analytics configuration questions from three places: Android manifest meta-data, system
 * properties read through reflection, and per-app string values from a replaceable
 * FlagValueSource. The typed getters for each flag type fetch a raw string, parse it and hand the
 * result to the AnalyticsFlagReader. A missing, empty or unparseable value falls back to
 * read(null). Two answers are cached in Boolean fields, which stay null until first computed.
 * Every meta-data lookup reloads the bundle through the package manager, so failures are logged
 * and come back as null rather than thrown.
 */
package exam.accountkit.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

/**
 * Reads flags.
 */
public final class AnalyticsFlags extends AnalyticsComponent {

    /** Tristate for App measurement lite. Unknown until non-null. */
    public Boolean appMeasurementLite;

    /** Tristate for the main process. Unknown until non-null. */
    public Boolean isMainProcess;

    public AnalyticsFlags(AppMeasurementImpl instance) {
        super(instance);
    }

    /** Returns the default value of the primary long flag. */
    public static final long getPrimaryLongDefault() {
        // read(null) asks the reader for its value with no override; the cast unboxes the result,
        // so a null from the reader would throw NullPointerException.
        return (Long) FeatureFlag.PRIMARY_LONG.read(null);
    }

    /** Returns the default value of the secondary long flag. */
    public static final long getSecondaryLongDefault() {
        return (Long) FeatureFlag.SECONDARY_LONG.read(null);
    }

    /**
     * All per-app string lookups go through this source; setValueSource swaps it at any time, and
     * later calls see the new source.
     */
    public FlagValueSource valueSource =
            DefaultFlagSource.INSTANCE;

    public final void setValueSource(FlagValueSource valueSource) {
        this.valueSource = valueSource;
    }

    /** Returns the maximum number of user properties. */
    public final int getMaxUserPropertyCount() {
        AnalyticsUtils serviceManager = instance.getServiceManager();
        Boolean isMeasurementEnabled = serviceManager.appMeasurement.getMetadataStore().getMeasurementEnabledSetting();
        // The limit is 25 only for an older APK (version below 201500) whose measurement setting
        // is unset or true. For example, version 201000 with the setting unset gives 25, the same
        // version with the setting false gives 100, and version 201500 gives 100 whatever the
        // setting.
        return serviceManager.getApkVersion() < 201500 && (isMeasurementEnabled == null || isMeasurementEnabled)
                ? 25
                : 100;
    }

    public final int getMaxEventParams() {
        // The value is forced into 25..100 by getClampedIntFlag.
        return getClampedIntFlag(null, FeatureFlag.MAX_EVENT_PARAMS, 25, 100);
    }

    /** The manifest setting "google_analytics_deferred_collection_enabled", false if unset. */
    public final boolean isDeferredCollectionEnabled() {
        // An absent key or a failed load yields null, which is treated as false.
        Boolean metadataBoolean = getMetadataBoolean("google_analytics_deferred_collection_enabled");
        return metadataBoolean != null && metadataBoolean;
    }

    /** Returns the maximum name length. */
    public final int getMaxNameLength(String type) {
        return getClampedIntFlag(type, FeatureFlag.MAX_NAME_LENGTH, 25, 100);
    }

    /** Returns an empty string. */
    public final String getEmptyStringFlag() {
        instance.getSharedPrefsHelper();
        return "";
    }

    /** Returns the fixed version code. */
    public final long getVersionCode() {
        instance.getSharedPrefsHelper();
        return 74029;
    }

    /**
     * Returns true if the analytics collection is deactivated.
     */
    public final boolean isCollectionDeactivated() {
        instance.getSharedPrefsHelper();
        Boolean metadataBoolean = getMetadataBoolean("firebase_analytics_collection_deactivated");
        return metadataBoolean != null && metadataBoolean;
    }

    /**
     * Returns the safelisted events from the string array resource named in the manifest metadata.
     */
    public final List getSafelistedEvents(final String key) {
        Preconditions6.checkNotEmpty("analytics.safelisted_events");
        // A missing bundle logs a warning, while a bundle without the key returns null silently.
        Bundle metaData = loadMetadataBundle();
        Integer resourceId;
        if (metaData == null) {
            instance.getLogger().getLoggerImpl().warn("Failed to load metadata: Metadata bundle is null");
            resourceId = null;
        } else if (!metaData.containsKey("analytics.safelisted_events")) {
            resourceId = null;
        } else {
            // The meta-data entry holds a string-array resource id, read as an int.
            resourceId = metaData.getInt("analytics.safelisted_events");
        }
        if (resourceId == null) {
            return null;
        }
        try {
            String[] strings = instance.getContext().getResources().getStringArray(resourceId);
            // Arrays.asList gives a fixed-size list backed by the resource array.
            return (List) (strings == null ? null : Arrays.asList(strings));
        } catch (Resources.NotFoundException e) {
            instance
                    .getLogger()
                    .getLoggerImpl()
                    .error("Failed to load string array from metadata: resource not found", e);
            return null;
        }
    }

    /** Returns the ad id collection flag from the manifest metadata, true if unset. */
    public final boolean isAdidCollectionEnabled() {
        Boolean metadataBoolean = getMetadataBoolean("google_analytics_adid_collection_enabled");
        // Unlike the deferred-collection flag, an unset or unreadable value counts as enabled.
        return metadataBoolean == null || metadataBoolean;
    }

    /** Returns the automatic screen reporting flag from the manifest metadata, true if unset. */
    public final boolean isAutoScreenReportingEnabled() {
        Boolean metadataBoolean = getMetadataBoolean("google_analytics_automatic_screen_reporting_enabled");
        return metadataBoolean == null || metadataBoolean;
    }

    /** Returns true if gaia collection is set to "1" for the given app. */
    public final boolean isGaiaCollectionEnabled(String value) {
        // Only the exact string "1" enables the flag; null, empty or any other text gives false.
        return "1".equals(valueSource.getValue(value, "gaia_collection_enabled"));
    }

    /** Returns true if event sampling is set to "1" for the given app. */
    public final boolean isEventSamplingEnabled(String value) {
        return "1".equals(valueSource.getValue(value, "measurement.event_sampling_enabled"));
    }

    /** Returns true if the app_measurement_lite metadata flag is set or developer mode is off. */
    public final boolean isAppMeasurementLite() {
        // The first call reads the meta-data and stores false when it is absent, so later calls
        // skip the package manager.
        if (appMeasurementLite == null) {
            appMeasurementLite = getMetadataBoolean("app_measurement_lite");
            if (appMeasurementLite == null) {
                appMeasurementLite = false;
            }
        }
        // The cached meta-data value is ORed with !isDeveloperMode(), so outside developer mode
        // the answer is true even when the meta-data says false.
        return appMeasurementLite == true || !instance.isDeveloperMode();
    }

    /** Returns true if the current process is the main process. */
    @EnsuresNonNull("this.isMainProcess")
    public final boolean checkMainProcess() {
        // The field is checked outside the lock and again inside it, so threads that arrive
        // together compute the value once and the lock is skipped after that.
        if (isMainProcess == null) {
            synchronized (this) {
                if (isMainProcess == null) {
                    ApplicationInfo applicationInfo = instance.getContext().getApplicationInfo();
                    String processName = ProcessNameProvider.getProcessName();
                    if (applicationInfo != null) {
                        final String packageName = applicationInfo.processName;
                        // The app's declared process name is compared with the name from
                        // ProcessNameProvider. A null declared name, or any difference, gives
                        // false.
                        isMainProcess = packageName != null && packageName.equals(processName);
                    }
                    // The field stays null only when ApplicationInfo is null; that case is treated
                    // as the main process and logs a warning.
                    if (isMainProcess == null) {
                        isMainProcess = Boolean.TRUE;
                        instance
                                .getLogger()
                                .getLoggerImpl()
                                .warn("My process not in the list of running processes");
                    }
                }
            }
        }

        return isMainProcess;
    }

    public final Bundle loadMetadataBundle() {
        try {
            // Each failure path (no PackageManager, no ApplicationInfo, unknown package name) logs
            // and returns null, so callers must handle null. The Android metaData field is itself
            // null when the manifest declares no meta-data.
            if (instance.getContext().getPackageManager() == null) {
                instance.getLogger().getLoggerImpl().warn("Failed to load metadata: PackageManager is null");
                return null;
            }
            final ApplicationInfo applicationInfo =
                    ClientInfo.get(instance.getContext())
                            .getApplicationInfo(
                                    instance.getContext().getPackageName(),
                                    PackageManager.GET_META_DATA);
            if (applicationInfo == null) {
                instance.getLogger().getLoggerImpl().warn("Failed to load metadata: ApplicationInfo is null");
                return null;
            }
            return applicationInfo.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            instance
                    .getLogger()
                    .getLoggerImpl()
                    .error("Failed to load metadata: Package name not found", e);
            return null;
        }
    }

    /**
     * Returns a tri-state: null when the bundle cannot be loaded or the key is absent, otherwise
     * the stored boolean. Bundle.getBoolean reads a value of another type as false.
     */
    public final Boolean getMetadataBoolean(final String key) {
        Preconditions6.checkNotEmpty(key);
        final Bundle metaData = loadMetadataBundle();
        if (metaData == null) {
            instance.getLogger().getLoggerImpl().warn("Failed to load metadata: Metadata bundle is null");
            return null;
        }
        if (!metaData.containsKey(key)) {
            return null;
        }
        return metaData.getBoolean(key);
    }

    public final String getDeferredDeeplinkProperty() {
        // Reads the property through getSystemProperty, which gives "" when it is unset or cannot
        // be read.
        return getSystemProperty("debug.deferred.deeplink", "");
    }

    public final String getDebugAppProperty() {
        return getSystemProperty("debug.firebase.analytics.app", "");
    }

    /** Reads a system property by reflection; returns "" on failure. */
    public final String getSystemProperty(final String command, final String property) {
        String str = null;
        try {
            final Class<?> forName = Class.forName("android.os.SystemProperties");
            final Method method = forName.getMethod("get", String.class, String.class);
            final Object[] args = {command, ""};
            str = (String) method.invoke(str, args);
            Preconditions6.checkNotNull(str);
            return str;
        } catch (ClassNotFoundException e) {
            instance.getLogger().getLoggerImpl().error("Could not find SystemProperties class", e);
        } catch (NoSuchMethodException e) {
            instance.getLogger().getLoggerImpl().error("Could not find SystemProperties.get() method", e);
        } catch (IllegalAccessException e) {
            instance.getLogger().getLoggerImpl().error("Could not access SystemProperties.get()", e);
        } catch (InvocationTargetException e) {
            instance.getLogger().getLoggerImpl().error("SystemProperties.get() threw an exception", e);
        }
        return "";
    }

    /** Returns a bounded int flag. */
    public final int getBoundedIntFlag(String value) {
        final AnalyticsFlagReader flag = FeatureFlag.BOUNDED_INT;
        // The result is kept within 500..2000; a stored 3000 reads as 2000 and a stored 100 reads
        // as 500.
        return getClampedIntFlag(value, flag, 500, 2000);
    }

    /** Returns a double flag value. */
    public final double getNumberFlag(final String s, final AnalyticsFlagReader flag) {
        // A null app id, an empty stored value and an unparseable value all fall back to
        // read(null). Only a parsed Double is handed to the reader.
        if (s == null) {
            return (Double) flag.read(null);
        }
        final String property = valueSource.getValue(s, flag.flagName());
        if (TextUtils.isEmpty(property)) {
            return (Double) flag.read(null);
        }
        try {
            return (Double) flag.read(Double.parseDouble(property));
        } catch (NumberFormatException ignored) {
            return (Double) flag.read(null);
        }
    }

    /** Returns a clamped int flag. */
    public final int getClampedIntFlag(
            final String s, final AnalyticsFlagReader flag, final int min, final int max) {
        // The upper bound is applied first, then the lower one. With min 25 and max 100, a stored
        // 150 gives min(150,100)=100 and then max(100,25)=100, and a stored 10 gives
        // max(10,25)=25.
        return Math.max(Math.min(getIntFlag(s, flag), max), min);
    }

    /** Returns a string flag. */
    public final String getStringFlag(final String s, final AnalyticsFlagReader flag) {
        if (s == null) {
            return (String) flag.read(null);
        }
        // Unlike the numeric getters, the raw value is passed to the reader as is, including null
        // or "".
        return (String) flag.read(valueSource.getValue(s, flag.flagName()));
    }

    /** Returns an integer flag value. */
    public final int getIntFlag(final String s, final AnalyticsFlagReader flag) {
        // This follows the same fallback pattern as getNumberFlag: null id, empty value or
        // NumberFormatException all give read(null).
        if (s == null) {
            return (Integer) flag.read(null);
        }
        final String property = valueSource.getValue(s, flag.flagName());
        if (TextUtils.isEmpty(property)) {
            return (Integer) flag.read(null);
        }
        try {
            return (Integer) flag.read(Integer.parseInt(property));
        } catch (NumberFormatException ignored) {
            return (Integer) flag.read(null);
        }
    }

    /** Returns a long flag value. */
    public final long getLongFlag(final String s, final AnalyticsFlagReader flag) {
        // This follows the same fallback pattern as getIntFlag, parsing with Long.parseLong.
        if (s == null) {
            return (Long) flag.read(null);
        }
        final String property = valueSource.getValue(s, flag.flagName());
        if (TextUtils.isEmpty(property)) {
            return (Long) flag.read(null);
        }
        try {
            return (Long) flag.read(Long.parseLong(property));
        } catch (NumberFormatException ignored) {
            return (Long) flag.read(null);
        }
    }

    public final boolean getBooleanFlag(final String s, final AnalyticsFlagReader flag) {
        if (s == null) {
            return (Boolean) flag.read(null);
        }
        final String property = valueSource.getValue(s, flag.flagName());
        if (TextUtils.isEmpty(property)) {
            return (Boolean) flag.read(null);
        }
        // A non-empty value counts as true only when it is exactly "1", so "true" or "yes" read as
        // false rather than falling back to the default.
        return (Boolean) flag.read("1".equals(property));
    }
}
