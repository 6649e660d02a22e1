/*
 * Validates, sanitizes and converts analytics event names, parameter values and user properties,
 * and also supplies helpers for parsing install referrers, generating IDs, checking package
 * signatures and returning results to listeners. An event bundle goes through
 * validateAndSanitizeParams, which checks each key with the name validators and each value with
 * validateParamValue. It records only the first problem as an "_err" code with "_ev"/"_el" details
 * and drops the offending key. normalizeParams then converts the surviving values to Long, Double,
 * String or Bundle[]. Nested item bundles go through validateBundleParams, which has stricter
 * rules. Shared mutable state is the cached APK version, a lazily created SecureRandom and the
 * randomId counter, which initializeRandom seeds before generateRandomLong can hand out counter
 * values.
 */
package exam.accountkit.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

import javax.security.auth.x500.X500Principal;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

/**
 * The constructor hands the AppMeasurementImpl to BaseHelper, and every instance method reaches
 * the logger, config manager, context and service runner through appMeasurement.
 */
public final class AnalyticsUtils extends BaseHelper {
    /**
     * isReservedName rejects any name that starts with one of these prefixes, whatever its exempt
     * and allowed lists contain.
     */
    public static final String[] reservedPrefixes = {"firebase_", "google_", "ga_"};
    /**
     * isNotErrorParamName reads only the first entry.
     */
    public static final String[] reservedNames = {"_err"};
    /**
     * Holds the cached result of getApkVersion and stays null until the first call fills it.
     */
    public Integer apkVersion = null;
    /**
     * Seed and running counter for generateRandomLong. A value of zero means unseeded and sends
     * each call down the per-call Random path; initializeRandom stores a SecureRandom draw here.
     */
    public final AtomicLong randomId = new AtomicLong(0);
    /**
     * Added to each fallback Random value, so two calls that happen to draw the same seed still
     * return different numbers. It is changed only while the randomId lock is held.
     */
    public int randomSeedCounter = 0;
    /**
     * Created on first use by getSecureRandom and reused after that.
     */
    public SecureRandom secureRandom;

    public AnalyticsUtils(AppMeasurementImpl appMeasurement) {
        super(appMeasurement);
    }

    /**
     * Reports true unconditionally.
     */
    @Override
    public final boolean isMeasurementEnabled() {
        return true;
    }

    /**
     * Reads up to the last eight bytes as a big-endian unsigned value. For example, {0x01, 0x02}
     * gives 0x0102 = 258. With a ten-byte array the first two bytes are ignored, and an empty
     * array fails the argument check.
     */
    public static long bytesToLong(byte[] bytes) {
        Preconditions6.checkNotNull(bytes);
        Preconditions6.checkArgument(bytes.length > 0);
        long value = 0L;
        int byteIndex = 0;
        // The loop walks backwards from the last byte and stops after eight bytes, so the shift
        // never passes 56 bits.
        for (int i = bytes.length - 1; i >= 0 && i >= bytes.length - 8; i--) {
            value += (bytes[i] & 0xFFL) << byteIndex;
            byteIndex += 8;
        }
        return value;
    }

    /**
     * Writes the screen name, class and id into event params. Existing values are replaced only
     * when "_sc" is absent or shouldOverride is set; otherwise a bundle that already carries a
     * screen class is left untouched.
     */
    public static void putSessionExtras(ScreenInfo screenInfo, Bundle params, boolean shouldOverride) {
        if (params != null && screenInfo != null) {
            if (!params.containsKey("_sc") || shouldOverride) {
                if (screenInfo.screenName != null) {
                    params.putString("_sn", screenInfo.screenName);
                } else {
                    // Removing the key, rather than leaving it, keeps a stale name from an earlier
                    // screen from surviving when the new screen has none.
                    params.remove("_sn");
                }
                if (screenInfo.screenClass != null) {
                    params.putString("_sc", screenInfo.screenClass);
                } else {
                    params.remove("_sc");
                }
                params.putLong("_si", screenInfo.screenId);
            }
        } else if (params != null && screenInfo == null && shouldOverride) {
            params.remove("_sn");
            params.remove("_sc");
            params.remove("_si");
        }
    }

    /**
     * Returns false for both null and empty names, so callers can pass an absent key safely.
     */
    public static boolean startsWithUnderscore(String name) {
        return !TextUtils.isEmpty(name) && name.startsWith("_");
    }

    /**
     * A name counts as custom when it does not start with an underscore; "_ep" is the only
     * underscore name that also counts. Empty names fail the checkNotEmpty precondition.
     */
    public static boolean isCustomParamName(String name) {
        Preconditions6.checkNotEmpty(name);
        if (name.charAt(0) != '_') {
            return true;
        }
        return name.equals("_ep");
    }

    /**
     * Returns false when there is no PackageManager, when the receiver is not declared or when it
     * is disabled in the manifest; only a declared and enabled receiver yields true.
     */
    public static boolean isMeasurementReceiverEnabled(Context context) {
        Preconditions6.checkNotNull(context);
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return false;
            }
            ActivityInfo receiverInfo = packageManager.getReceiverInfo(
                new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 
                0);
            return receiverInfo != null && receiverInfo.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * On API level 24 and above only the job-service component is checked, and below it only the
     * plain service. isServiceEnabled decides both.
     */
    public static boolean isMeasurementServiceOrJobEnabled(Context context, boolean isJobService) {
        Preconditions6.checkNotNull(context);
        if (Build.VERSION.SDK_INT >= 24) {
            return isServiceEnabled(context, "com.google.android.gms.measurement.AppMeasurementJobService");
        }
        return isServiceEnabled(context, "com.google.android.gms.measurement.AppMeasurementService");
    }

    /**
     * Returns true for every name other than "_err", null included.
     */
    public static boolean isNotErrorParamName(String name) {
        return !reservedNames[0].equals(name);
    }

    /**
     * Makes at most two attempts to obtain an MD5 digest and returns null when both throw
     * NoSuchAlgorithmException, so callers must handle null.
     */
    public static MessageDigest getMd5Digest() {
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                if (digest != null) {
                    return digest;
                }
            } catch (NoSuchAlgorithmException e) {
            }
        }
        return null;
    }

    /**
     * Bundle.getLong returns 0 for a missing key, so an absent "_err" and a stored 0 both count as
     * unset. Only the first error code is kept; later ones return false and leave the bundle
     * unchanged.
     */
    public static final boolean setErrorIfUnset(Bundle bundle, int errorValue) {
        if (bundle.getLong("_err") == 0) {
            bundle.putLong("_err", errorValue);
            return true;
        }
        return false;
    }

    /**
     * Accepts either "1:<digits>:android:<lowercase hex>" or anything starting with "ca-app-pub-".
     * For example, "1:42:android:ab12" passes, but "1:42:android:AB12" fails because the hex class
     * is lowercase only.
     */
    public static final boolean isValidAppId(String appId) {
        Preconditions6.checkNotNull(appId);
        return appId.matches("^(1:\\d+:android:[a-f0-9]+|ca-app-pub-.*)$");
    }

    /**
     * A null list yields an empty list, not null. Each property becomes one Bundle, with its
     * optional event fields written only when present.
     */
    public static ArrayList<Bundle> conditionalPropertiesToBundles(List<ConditionalProperty> properties) {
        if (properties == null) {
            return new ArrayList<>(0);
        }
        ArrayList<Bundle> bundles = new ArrayList<>(properties.size());
        for (ConditionalProperty property : properties) {
            Bundle bundle = new Bundle();
            bundle.putString("app_id", property.appId);
            bundle.putString("origin", property.origin);
            bundle.putLong("creation_timestamp", property.creationTimestamp);
            bundle.putString("name", property.userProperty.name);
            Object value = property.userProperty.getValue();
            // The user property value must be non-null here; ParamValidator.putObject then writes
            // it into the bundle.
            Preconditions6.checkNotNull(value);
            ParamValidator.putObject(bundle, value);
            bundle.putBoolean("active", property.active);
            // The trigger name and the timed-out, triggered and expired event names and params are
            // added only when set, so readers must treat those keys as optional.
            if (property.triggerEventName != null) {
                bundle.putString("trigger_event_name", property.triggerEventName);
            }
            if (property.timedOutEvent != null) {
                bundle.putString("timed_out_event_name", property.timedOutEvent.name);
                if (property.timedOutEvent.params != null) {
                    bundle.putBundle("timed_out_event_params", property.timedOutEvent.params.toBundle());
                }
            }
            bundle.putLong("trigger_timeout", property.triggerTimeout);
            if (property.triggeredEvent != null) {
                bundle.putString("triggered_event_name", property.triggeredEvent.name);
                if (property.triggeredEvent.params != null) {
                    bundle.putBundle("triggered_event_params", property.triggeredEvent.params.toBundle());
                }
            }
            // The triggered timestamp comes from the nested user property, not from the
            // conditional property itself.
            bundle.putLong("triggered_timestamp", property.userProperty.timestamp);
            bundle.putLong("time_to_live", property.timeToLive);
            if (property.expiredEvent != null) {
                bundle.putString("expired_event_name", property.expiredEvent.name);
                if (property.expiredEvent.params != null) {
                    bundle.putBundle("expired_event_params", property.expiredEvent.params.toBundle());
                }
            }
            bundles.add(bundle);
        }
        return bundles;
    }

    /**
     * Compares the value with each entry through ObjectUtils.equal and stops at the first hit. The
     * array itself must be non-null.
     */
    public static boolean matchesAnyPattern(String value, String[] patterns) {
        Preconditions6.checkNotNull(patterns);
        for (String pattern : patterns) {
            if (ObjectUtils.equal(value, pattern)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same lookup as isMeasurementReceiverEnabled, but for a service component: a missing
     * PackageManager, an undeclared service or a disabled one all give false.
     */
    public static boolean isServiceEnabled(Context context, String serviceName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return false;
            }
            ServiceInfo serviceInfo = packageManager.getServiceInfo(
                new ComponentName(context, serviceName), 
                0);
            return serviceInfo != null && serviceInfo.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns 6 for bad characters or a name longer than 24 code points, 15 for a reserved prefix
     * or name, and 0 when accepted. The character check runs first, so a null name reports 6.
     */
    public final int validateUserPropertyName(String name) {
        if (!isValidNameWithUnderscore("user property", name)) {
            return 6;
        }
        if (!isReservedName("user property", UserPropertyNames.reserved, null, name)) {
            return 15;
        }
        appMeasurement.getConfigManager();
        if (!isNameLengthValid("user property", 24, name)) {
            return 6;
        }
        return 0;
    }

    /** 7 when the value is of an unsupported type or too long for the property; 0 means accepted. */
    public final int validateUserPropertyValue(String name, Object value) {
        return checkValueLength("user property", name, getMaxParamLength(name), value) ? 0 : 7;
    }

    /**
     * Cached after the first call. The raw version is integer-divided by 1000, so for example
     * 21000123 becomes 21000.
     */
    @EnsuresNonNull({"this.apkVersion"})
    public final int getApkVersion() {
        if (apkVersion == null) {
            apkVersion = GooglePlayServicesUtilLight.getApkVersion(appMeasurement.getContext()) / 1000;
        }
        return apkVersion;
    }

    public final int getGooglePlayServicesAvailabilityCode(int minVersion) {
        return Availability.getInstance().isGooglePlayServicesAvailable(
            appMeasurement.getContext(), 
            12451000);
    }

    /**
     * Before initializeRandom has stored a nonzero seed, each call builds a fresh Random seeded
     * from nanoTime XOR the clock and adds an increasing counter. After that, values come
     * sequentially from randomId.
     */
    public final long generateRandomLong() {
        if (randomId.get() == 0L) {
            synchronized (randomId) {
                // The clock time and nanoTime are mixed so that calls in quick succession start
                // from different seeds.
                long time = appMeasurement.getClock().currentTimeMillis();
                int seed = randomSeedCounter + 1;
                randomSeedCounter = seed;
                return new Random(System.nanoTime() ^ time).nextLong() + seed;
            }
        }
        synchronized (randomId) {
            // When the counter has reached -1 it jumps to 1, so the sequential branch skips -1 and
            // 0. For example, a stored -1 returns 1 and leaves 2 behind, and a stored 5 returns 5
            // and leaves 6.
            randomId.compareAndSet(-1L, 1L);
            return randomId.getAndIncrement();
        }
    }

    /**
     * Builds a campaign bundle from referrer query parameters, renaming keys such as utm_source to
     * source and utm_id to campaign_id. Returns null for a null URI, an opaque URI or a URI with
     * none of the seven primary parameters.
     */
    public final Bundle getReferrerBundle(Uri uri) {
        if (uri == null) {
            return null;
        }
        String utmCampaign = null;
        String utmSource = null;
        String utmMedium = null;
        String gclid = null;
        String utmId = null;
        String dclid = null;
        String srsltid = null;
        try {
            // For an opaque URI the variables stay null and the method later returns null without
            // an error log. The catch covers getQueryParameter throwing
            // UnsupportedOperationException.
            if (uri.isHierarchical()) {
                utmCampaign = uri.getQueryParameter("utm_campaign");
                utmSource = uri.getQueryParameter("utm_source");
                utmMedium = uri.getQueryParameter("utm_medium");
                gclid = uri.getQueryParameter("gclid");
                utmId = uri.getQueryParameter("utm_id");
                dclid = uri.getQueryParameter("dclid");
                srsltid = uri.getQueryParameter("srsltid");
            }
        } catch (UnsupportedOperationException e) {
            appMeasurement.getLogger().error().logWithValue(
                "Install referrer url isn't a hierarchical URI", e);
            return null;
        }
        // Only the seven primary parameters decide whether a bundle is built. A URI carrying only
        // "?utm_term=x" returns null even though term would otherwise be copied.
        if (TextUtils.isEmpty(utmCampaign) && TextUtils.isEmpty(utmSource) && 
            TextUtils.isEmpty(utmMedium) && TextUtils.isEmpty(gclid) && 
            TextUtils.isEmpty(utmId) && TextUtils.isEmpty(dclid) && 
            TextUtils.isEmpty(srsltid)) {
            return null;
        }
        Bundle result = new Bundle();
        if (!TextUtils.isEmpty(utmCampaign)) {
            result.putString("campaign", utmCampaign);
        }
        if (!TextUtils.isEmpty(utmSource)) {
            result.putString("source", utmSource);
        }
        if (!TextUtils.isEmpty(utmMedium)) {
            result.putString("medium", utmMedium);
        }
        if (!TextUtils.isEmpty(gclid)) {
            result.putString("gclid", gclid);
        }
        // These secondary parameters are read only after at least one primary parameter is
        // present, and each is copied only when non-empty.
        String term = uri.getQueryParameter("utm_term");
        if (!TextUtils.isEmpty(term)) {
            result.putString("term", term);
        }
        String content = uri.getQueryParameter("utm_content");
        if (!TextUtils.isEmpty(content)) {
            result.putString("content", content);
        }
        String aclid = uri.getQueryParameter("aclid");
        if (!TextUtils.isEmpty(aclid)) {
            result.putString("aclid", aclid);
        }
        String cpl = uri.getQueryParameter("cp1");
        if (!TextUtils.isEmpty(cpl)) {
            result.putString("cp1", cpl);
        }
        String anid = uri.getQueryParameter("anid");
        if (!TextUtils.isEmpty(anid)) {
            result.putString("anid", anid);
        }
        if (!TextUtils.isEmpty(utmId)) {
            result.putString("campaign_id", utmId);
        }
        if (!TextUtils.isEmpty(dclid)) {
            result.putString("dclid", dclid);
        }
        String sourcePlatform = uri.getQueryParameter("utm_source_platform");
        if (!TextUtils.isEmpty(sourcePlatform)) {
            result.putString("source_platform", sourcePlatform);
        }
        String creativeFormat = uri.getQueryParameter("utm_creative_format");
        if (!TextUtils.isEmpty(creativeFormat)) {
            result.putString("creative_format", creativeFormat);
        }
        String marketingTactic = uri.getQueryParameter("utm_marketing_tactic");
        if (!TextUtils.isEmpty(marketingTactic)) {
            result.putString("marketing_tactic", marketingTactic);
        }
        if (!TextUtils.isEmpty(srsltid)) {
            result.putString("srsltid", srsltid);
        }
        return result;
    }

    /**
     * Returns a new bundle and never modifies the input. A null input gives an empty bundle, and
     * keys whose values normalize to null are logged and left out.
     */
    public final Bundle normalizeParams(Bundle params) {
        Bundle result = new Bundle();
        if (params != null) {
            for (String key : params.keySet()) {
                Object value = normalizeParamValue(key, params.get(key));
                // Null here covers both a null input value and a rejected one, such as an
                // over-long non-"_ev" string or an unsupported type.
                if (value == null) {
                    appMeasurement.getLogger().info().logWithValue(
                        "Param value can't be null", 
                        appMeasurement.getServiceRunner().formatParamName(key));
                } else {
                    putObjectParam(result, key, value);
                }
            }
        }
        return result;
    }

    /**
     * Returns a validated copy of params, or null when params is null. Keys in reservedKeys skip
     * the name checks; isPreValidated skips the stricter letter-first name rule, so underscore
     * names pass. Each rejected key is removed, and only the first error code is recorded.
     */
    public final Bundle validateAndSanitizeParams(String eventBundle, String eventName, Bundle params, List<String> reservedKeys, boolean isPreValidated) {
        // Only exempt event names may carry array or Bundle values; validateParamValue returns 21
        // for them otherwise.
        boolean isAllowedEvent = matchesAnyPattern(eventName, EventNames.exemptEventNames);
        if (params == null) {
            return null;
        }
        // Bundle's copy constructor copies the mapping only. Removing keys leaves the caller's
        // bundle intact, but nested Bundles are the same objects and may be edited by
        // validateBundleParams.
        Bundle sanitized = new Bundle(params);
        int maxParams = appMeasurement.getConfigManager().getMaxEventParams();
        int customParamCount = 0;
        // Iterates a sorted snapshot, because keys are removed from sanitized during the loop and
        // the sort order decides which custom params survive the cap.
        Set<String> sortedKeys = new TreeSet<>(params.keySet());
        for (String key : sortedKeys) {
            int errorCode;
            if (reservedKeys != null && reservedKeys.contains(key)) {
                errorCode = 0;
            } else {
                // The strict check needs a letter first and the lenient check also allows an
                // underscore, so both run only for callers that have not pre-validated.
                errorCode = isPreValidated ? 0 : validateStrictEventParamName(key);
                if (errorCode == 0) {
                    errorCode = validateEventParamName(key);
                }
            }
            if (errorCode != 0) {
                // For a bad name (code 3) the name itself is passed as details, so "_el" records
                // the name's length.
                setErrorWithDetails(sanitized, errorCode, key, key, 
                    errorCode == 3 ? key : null);
                sanitized.remove(key);
            } else {
                int valueError = validateParamValue(
                    eventBundle, eventName, key, params.get(key), 
                    sanitized, reservedKeys, isPreValidated, isAllowedEvent);
                // Code 17 means validateParamValue already wrote a truncated array under this key.
                // The error is recorded but the key is kept, and the Boolean details add no "_el".
                if (valueError == 17) {
                    setErrorWithDetails(sanitized, 17, key, key, false);
                } else if (valueError != 0 && !"_ev".equals(key)) {
                    setErrorWithDetails(sanitized, valueError, 
                        valueError == 21 ? eventName : key, key, params.get(key));
                    sanitized.remove(key);
                    continue;
                }
                // The cap counts custom keys in sorted order. With maxParams 2 and custom keys a,
                // b and c, key c is removed and "_err" becomes 5 if nothing was set earlier.
                if (isCustomParamName(key)) {
                    customParamCount++;
                    if (customParamCount > maxParams) {
                        appMeasurement.getLogger().debug().logWithValues(
                            "Event can't contain more than " + maxParams + " params", 
                            appMeasurement.getServiceRunner().formatEventName(eventName), 
                            appMeasurement.getServiceRunner().formatParams(params));
                        setErrorIfUnset(sanitized, 5);
                        sanitized.remove(key);
                    }
                }
            }
        }
        return sanitized;
    }

    /**
     * Builds an EventParcel for a conditional-property event. An empty name returns null, while an
     * invalid name is logged and throws IllegalArgumentException, so callers must expect both
     * outcomes.
     */
    public final EventParcel createConditionalProperty(String eventBundle, String eventName, Bundle params, String origin, long timestamp, boolean validateParams, boolean includeOrigin) {
        if (TextUtils.isEmpty(eventName)) {
            return null;
        }
        if (validateEventName(eventName) != 0) {
            appMeasurement.getLogger().warn().logWithValue(
                "Invalid conditional property event name", 
                appMeasurement.getServiceRunner().formatConditionalEventName(eventName));
            throw new IllegalArgumentException();
        }
        Bundle sanitizedParams = params != null ? new Bundle(params) : new Bundle();
        // Origin is stored under "_o", and the singleton reserved list keeps that key from failing
        // the underscore-name checks.
        sanitizedParams.putString("_o", origin);
        Bundle validated = validateAndSanitizeParams(
            eventBundle, eventName, sanitizedParams, java.util.Collections.singletonList("_o"), true);
        // The validateParams flag decides whether values are also type-converted by
        // normalizeParams; without it the validated copy is used as is.
        if (validateParams) {
            validated = normalizeParams(validated);
        }
        Preconditions6.checkNotNull(validated);
        return new EventParcel(eventName, new EventParams(validated), origin, timestamp);
    }

    // Returns false if the name is null, has a reserved prefix, or is reserved and not explicitly allowed.
    public final boolean isReservedName(String eventBundle, String[] exemptPatterns, String[] allowedPatterns, String name) {
        if (name == null) {
            appMeasurement.getLogger().debug().logWithValue(
                "Name is required and can't be null. Type", eventBundle);
            return false;
        }
        Preconditions6.checkNotNull(name);
        // The prefix check runs before the exempt lists, so an allowed pattern can never rescue a
        // name such as "ga_x".
        for (String prefix : reservedPrefixes) {
            if (name.startsWith(prefix)) {
                appMeasurement.getLogger().debug().logWithValues(
                    "Name starts with reserved prefix. Type, name", eventBundle, name);
                return false;
            }
        }
        // A name in exemptPatterns is rejected unless allowedPatterns also contains it. With both
        // lists null, only the prefixes matter.
        if (exemptPatterns != null && matchesAnyPattern(name, exemptPatterns)) {
            if (allowedPatterns == null || !matchesAnyPattern(name, allowedPatterns)) {
                appMeasurement.getLogger().debug().logWithValues(
                    "Name is reserved. Type, name", eventBundle, name);
                return false;
            }
        }
        return true;
    }

    /**
     * Every send helper wraps its value under key "r" and logs a RemoteException without
     * rethrowing, so delivery failures are silent to callers.
     */
    public final void sendBoolean(EventListener listener, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("r", value);
        try {
            listener.onResult(bundle);
        } catch (RemoteException e) {
            appMeasurement.getLogger().error().logWithValue(
                "Error returning boolean value to wrapper", e);
        }
    }

    // Returns 0 when the value is accepted, otherwise an error code.
    public final int validateParamValue(String eventBundle, String eventName, String paramName, Object value, Bundle params, List<String> reservedKeys, boolean isPreValidated, boolean isAllowedEvent) {
        this.checkInitialized();
        int result = 0;
        // Arrays and Bundles pass only for exempt events (21 otherwise), and only under a name
        // listed in arrayParamNames (20 otherwise).
        if (this.isArrayOrBundle(value)) {
            if (!isAllowedEvent) {
                return 21;
            }
            if (!matchesAnyPattern(paramName, ParamNames.arrayParamNames)) {
                return 20;
            }
            MetadataStore metadataStore = this.appMeasurement.getMetadataStore();
            metadataStore.ensureLoaded();
            metadataStore.refresh();
            // Returns 25 when the metadata store is enabled and the service side reports a version
            // below the required threshold, before any array length is examined.
            if (metadataStore.isEnabled() && metadataStore.appMeasurement.getServiceManager().getApkVersion() < 200900) {
                return 25;
            }
            this.appMeasurement.getConfigManager();
            // The length is taken only for Parcelable[] and ArrayList; a plain Bundle counts as
            // length 0 and is never trimmed.
            boolean isParcelableArray = value instanceof Parcelable[];
            int length;
            if (isParcelableArray) {
                length = ((Parcelable[]) value).length;
            } else if (value instanceof ArrayList) {
                length = ((ArrayList) value).size();
            } else {
                length = 0;
            }

            // For example, a 250-element array has its first 200 elements written back into params
            // under the same name, and the result becomes 17. Validation continues so that the
            // nested bundles are still checked.
            if (length > 200) {
                this.appMeasurement.getLogger().info().logWithArgs("Parameter array is too long; discarded. Value kind, name, array length", "param", paramName, length);
                this.appMeasurement.getConfigManager();
                if (isParcelableArray) {
                    Parcelable[] parcelables = (Parcelable[]) value;
                    if (parcelables.length > 200) {
                        params.putParcelableArray(paramName, Arrays.copyOf(parcelables, 200));
                    }
                } else if (value instanceof ArrayList) {
                    ArrayList list = (ArrayList) value;
                    if (list.size() > 200) {
                        params.putParcelableArrayList(paramName, new ArrayList(list.subList(0, 200)));
                    }
                }
                result = 17;
            }
        }

        int maxLength;
        // Strings may hold up to 100 code points unless the event or param name starts with an
        // underscore, which raises the limit to 256.
        if (!startsWithUnderscore(eventName) && !startsWithUnderscore(paramName)) {
            this.appMeasurement.getConfigManager();
            maxLength = 100;
        } else {
            this.appMeasurement.getConfigManager();
            maxLength = 256;
        }

        // Null, numbers, booleans and short strings pass here and return the pending result (0 or
        // 17). Arrays and Bundles always fail checkValueLength and fall through to the element
        // checks below.
        if (this.checkValueLength("param", paramName, maxLength, value)) {
            return result;
        }
        // A too-long string on a non-exempt event ends here with 4. On an exempt event it reaches
        // the final return 4 instead.
        if (!isAllowedEvent) {
            return 4;
        }
        // Only a Bundle value returns the pending result directly; problems inside it are recorded
        // in that nested bundle, not in params.
        if (value instanceof Bundle) {
            this.validateBundleParams(eventBundle, eventName, paramName, (Bundle) value, reservedKeys, isPreValidated);
            return result;
        }
        // The first element that is not a Bundle stops the check with 4. Bundles before it have
        // already been validated and may already have been modified.
        if (value instanceof Parcelable[]) {
            for (Parcelable parcelable : (Parcelable[]) value) {
                if (!(parcelable instanceof Bundle)) {
                    this.appMeasurement.getLogger().info().logWithValues("All Parcelable[] elements must be of type Bundle. Value type, name", parcelable.getClass(), paramName);
                    return 4;
                }
                this.validateBundleParams(eventBundle, eventName, paramName, (Bundle) parcelable, reservedKeys, isPreValidated);
            }
            return result;
        }
        // ArrayList elements follow the same rule, and a null element is logged as "null" instead
        // of causing an exception.
        if (value instanceof ArrayList) {
            List list = (ArrayList) value;
            int size = list.size();
            for (int index = 0; index < size; index++) {
                Object element = list.get(index);
                if (!(element instanceof Bundle)) {
                    this.appMeasurement.getLogger().info().logWithValues("All ArrayList elements must be of type Bundle. Value type, name", element != null ? element.getClass() : "null", paramName);
                    return 4;
                }
                this.validateBundleParams(eventBundle, eventName, paramName, (Bundle) element, reservedKeys, isPreValidated);
            }
            return result;
        }
        // Any other type, or a too-long string on an exempt event, yields 4.
        return 4;
    }

    /**
     * Returns true for null and for all boxed numeric and Boolean values. Strings, Characters and
     * CharSequences are checked against maxLength in code points, and every other type returns
     * false.
     */
    public final boolean checkValueLength(String valueKind, String name, int maxLength, Object value) {
        if (value == null) {
            return true;
        } else if (!(value instanceof Long) && !(value instanceof Float) && !(value instanceof Integer) && !(value instanceof Byte) && !(value instanceof Short) && !(value instanceof Boolean) && !(value instanceof Double)) {
            if (!(value instanceof String) && !(value instanceof Character) && !(value instanceof CharSequence)) {
                return false;
            } else {
                // Lengths are counted in code points, so "héllo" is 5 and a surrogate-pair emoji
                // counts as 1.
                String stringValue = String.valueOf(value);
                if (stringValue.codePointCount(0, stringValue.length()) > maxLength) {
                    this.appMeasurement.getLogger().info().logWithArgs("Value is too long; discarded. Value kind, name, value length", valueKind, name, stringValue.length());
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }


    /**
     * Unlike sendBundle, the list is wrapped in a new bundle under "r".
     */
    public final void sendBundleList(EventListener listener, ArrayList<Bundle> bundles) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("r", bundles);
        try {
            listener.onResult(bundle);
        } catch (RemoteException e) {
            appMeasurement.getLogger().error().logWithValue(
                "Error returning bundle list to wrapper", e);
        }
    }

    /**
     * Name rule for events and user properties: the first code point is a letter or an underscore,
     * and the rest are letters, digits or underscores. Null and empty names are rejected with
     * separate log messages.
     */
    public final boolean isValidNameWithUnderscore(String type, String name) {
        if (name == null) {
            appMeasurement.getLogger().debug().logWithValue("Name is required and can't be null. Type", type);
            return false;
        }
        if (name.length() == 0) {
            appMeasurement.getLogger().debug().logWithValue("Name is required and can't be empty. Type", type);
            return false;
        }
        int codePoint = name.codePointAt(0);
        if (!Character.isLetter(codePoint) && codePoint != '_') {
            appMeasurement.getLogger().debug().logWithValues("Name must start with a letter or _ (underscore). Type, name", type, name);
            return false;
        }
        int length = name.length();
        // Advances by Character.charCount, so a supplementary character occupies two chars but is
        // tested once as a single code point.
        for (int i = Character.charCount(codePoint); i < length; i += Character.charCount(codePoint)) {
            codePoint = name.codePointAt(i);
            if (codePoint != '_' && !Character.isLetterOrDigit(codePoint)) {
                appMeasurement.getLogger().debug().logWithValues("Name must consist of letters, digits or _ (underscores). Type, name", type, name);
                return false;
            }
        }
        return true;
    }

    /**
     * Same rule as isValidNameWithUnderscore, except that the first code point must be a letter; a
     * leading underscore is rejected.
     */
    public final boolean isValidNameLetterStart(String eventParam, String paramName) {
        if (paramName == null) {
            appMeasurement.getLogger().debug().logWithValue("Name is required and can't be null. Type", eventParam);
            return false;
        } else if (paramName.length() == 0) {
            appMeasurement.getLogger().debug().logWithValue("Name is required and can't be empty. Type", eventParam);
            return false;
        } else {
            int codePoint;
            if (Character.isLetter(codePoint = paramName.codePointAt(0))) {
                int length = paramName.length();

                for(int offset = Character.charCount(codePoint); offset < length; offset += Character.charCount(codePoint)) {
                    codePoint = paramName.codePointAt(offset);
                    if (codePoint != 95 && !Character.isLetterOrDigit(codePoint)) {
                        this.appMeasurement.getLogger().debug().logWithValues("Name must consist of letters, digits or _ (underscores). Type, name", eventParam, paramName);
                        return false;
                    }
                }

                return true;
            } else {
                this.appMeasurement.getLogger().debug().logWithValues("Name must start with a letter. Type, name", eventParam, paramName);
                return false;
            }
        }
    }

    /**
     * Adds only the keys missing from dest, so values already in dest win. Copying goes through
     * the service manager's putObjectParam.
     */
    public final void copyAbsentParams(Bundle dest, Bundle src) {
        if (src == null) {
            return;
        }

        for (String key : src.keySet()) {
            if (!dest.containsKey(key)) {
                appMeasurement.getServiceManager().putObjectParam(dest, key, src.get(key));
            }
        }
    }


    /**
     * A result of 0 from checkCallingOrSelfPermission equals PackageManager.PERMISSION_GRANTED;
     * any other result is logged at verbose level and returns false.
     */
    public final boolean hasPermission(String permission) {
        this.checkInitialized();
        if (this.appMeasurement.getContext().checkCallingOrSelfPermission(permission) == 0) {
            return true;
        } else {
            this.appMeasurement.getLogger().verbose().logWithValue("Permission not granted", permission);
            return false;
        }
    }

/**
 * Applies the custom-param cap to an already built event in place. Like validateAndSanitizeParams,
 * it counts keys in sorted order, so the alphabetically last custom keys are the ones dropped.
 */
public final void trimEventParams(RawEvent event, int maxParams) {
    Set<String> keys = new TreeSet<>(event.params.keySet());
    int paramCount = 0;

    for (String key : keys) {
        if (isCustomParamName(key)) {
            paramCount++;
            if (paramCount > maxParams) {
                appMeasurement.getLogger().debug().logWithValues("Event can't contain more than " + maxParams + " params", appMeasurement.getServiceRunner().formatEventName(event.name), appMeasurement.getServiceRunner().formatParams(event.params));
                setErrorIfUnset(event.params, 5);
                event.params.remove(key);
            }
        }
    }
}

    /**
     * Returns false for an empty id; otherwise the id must equal the debug app property from the
     * config manager exactly.
     */
    public final boolean isAppIdMatching(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return false;
        } else {
            String configuredAppId = this.appMeasurement.getConfigManager().getDebugAppProperty();
            this.appMeasurement.getSharedPrefsHelper();
            return configuredAppId.equals(appId);
        }
    }

    /**
     * Tells values that need nested validation apart from scalars. Any ArrayList counts, whatever
     * its element type.
     */
    public final boolean isArrayOrBundle(Object value) {
        return value instanceof Parcelable[] || value instanceof ArrayList || value instanceof Bundle;
    }

    /**
     * Returns false only when the first signing certificate is read and its subject differs from
     * the Android debug principal. A missing package, missing signatures and certificate errors
     * all return true.
     */
    public final boolean isAndroidDebugSigned(Context context, String packageName) {
        X500Principal debugPrincipal = new X500Principal("CN=Android Debug,O=Android,C=US");

        try {
            ClientInfo clientInfo = ClientInfo.getInstance(context);
            PackageInfo packageInfo;
            if ((packageInfo = clientInfo.getPackageInfo(packageName, 64)) != null && packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                X509Certificate certificate = (X509Certificate)CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(packageInfo.signatures[0].toByteArray()));
                // Only signatures[0] is checked; any other certificates are ignored.
                return certificate.getSubjectX500Principal().equals(debugPrincipal);
            } else {
                return true;
            }
        } catch (CertificateException e) {
            this.appMeasurement.getLogger().warn().logWithValue("Error obtaining certificate", e);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            this.appMeasurement.getLogger().warn().logWithValue("Package name not found", e);
            return true;
        }
    }

    /**
     * Validates one item bundle in place, using the same name checks as top-level params. Any
     * error is recorded in this nested bundle, and a null bundle is ignored.
     */
    public final void validateBundleParams(String eventBundle, String eventName, String paramName, Bundle bundle, List<String> reservedKeys, boolean isPreValidated) {
        if (bundle == null) {
            return;
        } else {
            this.appMeasurement.getConfigManager();
            TreeSet sortedKeys = new TreeSet(bundle.keySet());
            int customParamCount = 0;
            Iterator iterator = sortedKeys.iterator();

            while(iterator.hasNext()) {
                String key = (String)iterator.next();
                int errorCode = 0;
                if (reservedKeys != null && reservedKeys.contains(key)) {
                    errorCode = 0;
                } else {
                    if (!isPreValidated) {
                        errorCode = this.validateStrictEventParamName(key);
                    } else {
                        errorCode = 0;
                    }

                    if (errorCode == 0) {
                        errorCode = this.validateEventParamName(key);
                    }
                }

                // As at top level, a bad name is removed and, for code 3, the name itself becomes
                // the "_el" source.
                if (errorCode != 0) {
                    this.setErrorWithDetails(bundle, errorCode, key, key, errorCode == 3 ? key : null);
                    bundle.remove(key);
                } else {
                    // Items may not nest arrays or Bundles; such keys get 22 and are removed by
                    // the error branch below.
                    if (this.isArrayOrBundle(bundle.get(key))) {
                        this.appMeasurement.getLogger().info().logWithArgs("Nested Bundle parameters are not allowed; discarded. event name, param name, child param name", eventName, paramName, key);
                        errorCode = 22;
                    } else {
                        // isAllowedEvent is passed as false, so a too-long string inside an item
                        // returns 4.
                        errorCode = this.validateParamValue(eventBundle, eventName, key, bundle.get(key), bundle, reservedKeys, isPreValidated, false);
                    }

                    if (errorCode != 0 && !"_ev".equals(key)) {
                        this.setErrorWithDetails(bundle, errorCode, key, key, bundle.get(key));
                        bundle.remove(key);
                    } else if (isCustomParamName(key) && !matchesAnyPattern(key, ParamNames.itemExemptParams) && ++customParamCount > 0) {
                        this.appMeasurement.getLogger().debug().logWithValues("Item cannot contain custom parameters", this.appMeasurement.getServiceRunner().formatEventName(eventName), this.appMeasurement.getServiceRunner().formatParams(bundle));
                        setErrorIfUnset(bundle, 23);
                        bundle.remove(key);
                    }
                }
            }

        }
    }

    /**
     * Counts in code points. With addEllipsis, "abcdef" at maxLength 4 becomes "abcd...", which is
     * longer than the limit; without it, an over-long string becomes null. Strings within the
     * limit come back unchanged.
     */
    public final String truncateString(String value, int maxLength, boolean addEllipsis) {
        if (value == null) {
            return null;
        } else {
            int endIndex;
            if (value.codePointCount(0, value.length()) > maxLength) {
                if (addEllipsis) {
                    endIndex = value.offsetByCodePoints(0, maxLength);
                    value = String.valueOf(value.substring(0, endIndex)).concat("...");
                    return value;
                } else {
                    return null;
                }
            } else {
                return value;
            }
        }
    }

/**
 * A non-empty google_app_id alone decides the result, and admob_app_id is consulted only when it
 * is empty. Both empty gives false. The google id logs are emitted only when appMeasurement
 * reports an empty app id.
 */
public final boolean validateGoogleAppId(String googleAppId, String admobAppId) {
    if (!TextUtils.isEmpty(googleAppId)) {
        if (!isValidAppId(googleAppId)) {
            if (appMeasurement.isAppIdEmpty()) {
                appMeasurement.getLogger().debug().logWithValue("Invalid google_app_id. Firebase Analytics disabled. See https://goo.gl/NAOOOI. provided id", Logger.maskIdentifier(googleAppId));
            }
            return false;
        }
    } else if (!TextUtils.isEmpty(admobAppId)) {
        if (!isValidAppId(admobAppId)) {
            appMeasurement.getLogger().debug().logWithValue("Invalid admob_app_id. Analytics disabled.", Logger.maskIdentifier(admobAppId));
            return false;
        }
    } else {
        if (appMeasurement.isAppIdEmpty()) {
            appMeasurement.getLogger().debug().logMessage("Missing google_app_id. Firebase Analytics disabled. See https://goo.gl/NAOOOI");
        }
        return false;
    }
    return true;
}

    /**
     * Sends the int under "r"; a RemoteException is only logged.
     */
    public final void sendInt(EventListener listener, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt("r", value);
        try {
            listener.onResult(bundle);
        } catch (RemoteException e) {
            appMeasurement.getLogger().error().logWithValue("Error returning int value to wrapper", e);
        }
    }

    /**
     * Builds the deferred deep-link request URL. The format arguments fill sdk_version, rdid,
     * bundleid and retry in that order, with the APK version from getApkVersion inside
     * sdk_version. Failures return null after a warning.
     */
    public final URL buildDeepLinkUrl(long timestamp, String deepLink, String appId, long campaignId) {
        try {
            Preconditions6.checkNotEmpty(appId);
            Preconditions6.checkNotEmpty(deepLink);
            String url = String.format(
                "https://www.googleadservices.com/pagead/conversion/app/deeplink?id_type=adid&sdk_version=%s&rdid=%s&bundleid=%s&retry=%s",
                String.format("v%s.%s", 74029L, Integer.valueOf(getApkVersion())),
                appId,
                deepLink,
                Long.valueOf(campaignId)
            );
            // The "&ddl_test=1" suffix is added only when the deep link equals the configured
            // deferred-deeplink property exactly.
            if (deepLink.equals(appMeasurement.getConfigManager().getDeferredDeeplinkProperty())) {
                url += "&ddl_test=1";
            }

            return new URL(url);
        } catch (MalformedURLException | IllegalArgumentException e) {
            appMeasurement.getLogger().warn().logWithValue(
                "Failed to create BOW URL for Deferred Deep Link. exception", e.getMessage());
            return null;
        }
    }

/**
 * Returns true when the pair should count as changed. Non-empty primaries are compared directly;
 * otherwise the fallbacks decide. For example, ("a", "", "x", "x") gives false and ("", "", "",
 * "y") gives true.
 */
public final boolean areStringsDifferent(String oldValue, String newValue, String fallbackOld, String fallbackNew) {
    boolean oldEmpty = TextUtils.isEmpty(oldValue);
    boolean newEmpty = TextUtils.isEmpty(newValue);

    // When both primaries are empty and a fallback is empty, the result is whether fallbackNew is
    // non-empty. When only the new primary is empty, an empty fallbackNew means unchanged.
    if (oldEmpty || newEmpty) {
        if (oldEmpty && newEmpty) {
            if (TextUtils.isEmpty(fallbackOld) || TextUtils.isEmpty(fallbackNew)) {
                return !TextUtils.isEmpty(fallbackNew);
            }
            return !fallbackOld.equals(fallbackNew);
        }
        if (!oldEmpty) {
            if (TextUtils.isEmpty(fallbackNew)) {
                return false;
            }
            return TextUtils.isEmpty(fallbackOld) || !fallbackOld.equals(fallbackNew);
        }
        return TextUtils.isEmpty(fallbackOld) || !fallbackOld.equals(fallbackNew);
    }
    Preconditions6.checkNotNull(oldValue);
    return !oldValue.equals(newValue);
}


    /**
     * The parcel is recycled in the finally block, so it is returned to the pool even if
     * writeToParcel throws. A null input returns null.
     */
    public final byte[] parcelableToBytes(Parcelable parcelable) {
        if (parcelable == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Builds an "_err" event bundle and hands it to the callback under paramName. The detail
     * string is stored under the key given as eventName, and only when both are non-empty.
     */
    public final void sendErrorEvent(ServiceCallback callback, String paramName, int errorCode, String eventName, String errorDetails, int errorLength) {
        Bundle bundle = new Bundle();
        setErrorIfUnset(bundle, errorCode);
        if (!TextUtils.isEmpty(eventName) && !TextUtils.isEmpty(errorDetails)) {
            bundle.putString(eventName, errorDetails);
        }
        // "_el" is attached only for codes 6, 7 and 2; other codes send errorLength nowhere.
        if (errorCode == 6 || errorCode == 7 || errorCode == 2) {
            bundle.putLong("_el", errorLength);
        }
        callback.onEvent(paramName, "_err", bundle);
    }

    /**
     * Stores only Long, String, Double and Bundle[] values. Other types, including Integer and
     * Boolean, are logged and skipped when paramName is non-null, so values should first pass
     * through sanitizeValue. A null bundle is a no-op.
     */
    public final void putObjectParam(Bundle bundle, String paramName, Object value) {
        if (bundle == null) {
            return;
        }
        if (value instanceof Long) {
            bundle.putLong(paramName, (Long) value);
        } else if (value instanceof String) {
            bundle.putString(paramName, String.valueOf(value));
        } else if (value instanceof Double) {
            bundle.putDouble(paramName, (Double) value);
        } else if (value instanceof Bundle[]) {
            bundle.putParcelableArray(paramName, (Bundle[]) value);
        } else if (paramName != null) {
            String valueType = value != null ? value.getClass().getSimpleName() : null;
            appMeasurement.getLogger().info().logWithValues(
                "Not putting event parameter. Invalid value type. name, type",
                appMeasurement.getServiceRunner().formatParamName(paramName),
                valueType
            );
        }
    }

    /**
     * Sends the long under "r"; a RemoteException is only logged.
     */
    public final void sendLong(EventListener listener, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            listener.onResult(bundle);
        } catch (RemoteException e) {
            appMeasurement.getLogger().error().logWithValue("Error returning long value to wrapper", e);
        }
    }

    /**
     * Created lazily on the first call, after checkInitialized.
     */
    @EnsuresNonNull({"this.secureRandom"})
    public final SecureRandom getSecureRandom() {
        checkInitialized();
        if (secureRandom == null) {
            secureRandom = new SecureRandom();
        }
        return secureRandom;
    }

    /**
     * Length limits in code points: "_ldl" 2048, "_id" 256, "_lgclid" 100 and every other name 36.
     */
    public final int getMaxParamLength(String paramName) {
        if ("_ldl".equals(paramName)) {
            appMeasurement.getConfigManager();
            return 2048;
        }
        if ("_id".equals(paramName)) {
            appMeasurement.getConfigManager();
            return 256;
        }
        if ("_lgclid".equals(paramName)) {
            appMeasurement.getConfigManager();
            return 100;
        }
        appMeasurement.getConfigManager();
        return 36;
    }

    /**
     * Sends the caller's bundle as is, with no "r" wrapper.
     */
    public final void sendBundle(EventListener listener, Bundle bundle) {
        try {
            listener.onResult(bundle);
        } catch (RemoteException e) {
            appMeasurement.getLogger().error().logWithValue(
                "Error returning bundle value to wrapper", e);
        }
    }

    /**
     * "_ev" and underscore keys allow 256 code points and others 100. Only "_ev" is truncated with
     * an ellipsis; any other over-long string becomes null and is then dropped by normalizeParams.
     */
    public final Object normalizeParamValue(String key, Object value) {
        boolean isEvent = "_ev".equals(key);
        int maxLength;
        if (isEvent) {
            appMeasurement.getConfigManager();
            maxLength = 256;
        } else if (startsWithUnderscore(key)) {
            appMeasurement.getConfigManager();
            maxLength = 256;
        } else {
            appMeasurement.getConfigManager();
            maxLength = 100;
        }
        return sanitizeValue(maxLength, value, isEvent, true);
    }

    /**
     * Adds to any existing "_et" rather than replacing it. For example, an existing 500 plus 300
     * stores 800, and an error is logged because a value was already there.
     */
    public final void addEngagementTime(Bundle bundle, long engagementTime) {
        long existing = bundle.getLong("_et");
        if (existing != 0) {
            appMeasurement.getLogger().error().logWithValue("Params already contained engagement", existing);
        }
        bundle.putLong("_et", engagementTime + existing);
    }

    /**
     * Counts code points, so a 40-character name made of surrogate pairs has length 20 here.
     */
    public final boolean isNameLengthValid(String type, int maxLength, String name) {
        if (name == null) {
            this.appMeasurement.getLogger().debug().logWithValue("Name is required and can't be null. Type", type);
            return false;
        } else if (name.codePointCount(0, name.length()) > maxLength) {
            this.appMeasurement.getLogger().debug().logWithArgs("Name is too long. Type, maximum supported length, name", type, maxLength, name);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Converts values to the types putObjectParam accepts: Integer, Byte and Short become Long,
     * Boolean becomes 1L or 0L, Float becomes Double, and strings are truncated by truncateString.
     * Anything else is null unless allowBundleArrays lets arrays through.
     */
    public final Object sanitizeValue(int maxLength, Object value, boolean truncate, boolean allowBundleArrays) {
        if (value == null) {
            return null;
        } else if (!(value instanceof Long) && !(value instanceof Double)) {
            if (value instanceof Integer) {
                return (long)((Integer)value).intValue();
            } else if (value instanceof Byte) {
                return (long)((Byte)value).byteValue();
            } else if (value instanceof Short) {
                return (long)((Short)value).shortValue();
            } else if (value instanceof Boolean) {
                return true == (Boolean)value ? 1L : 0L;
            } else if (value instanceof Float) {
                return (double)((Float)value).floatValue();
            } else if (!(value instanceof String) && !(value instanceof Character) && !(value instanceof CharSequence)) {
                // Each Bundle element is normalized. Non-Bundle elements and bundles that come out
                // empty are dropped, so three elements can yield a one-element Bundle[].
                if (allowBundleArrays && (value instanceof Bundle[] || value instanceof Parcelable[])) {
                    ArrayList bundles = new ArrayList();
                    Parcelable[] parcelables = (Parcelable[])((Parcelable[])value);
                    int count = parcelables.length;

                    for(int index = 0; index < count; ++index) {
                        Parcelable parcelable;
                        if ((parcelable = parcelables[index]) instanceof Bundle) {
                            Bundle normalized = this.normalizeParams((Bundle)parcelable);
                            if (!normalized.isEmpty()) {
                                bundles.add(normalized);
                            }
                        }
                    }

                    return (Bundle[])bundles.toArray(new Bundle[bundles.size()]);
                } else {
                    return null;
                }
            } else {
                // Characters and other CharSequences are converted with String.valueOf before
                // truncation, so the result is always a String or null.
                return this.truncateString(String.valueOf(value), maxLength, truncate);
            }
        } else {
            return value;
        }
    }

    /**
     * Seeds randomId from SecureRandom and redraws once if the first draw is zero. If both draws
     * are zero, 0 is stored and generateRandomLong keeps using its per-call Random path.
     */
    @Override
    public final void initializeRandom() {
        this.checkInitialized();
        SecureRandom random = new SecureRandom();
        long nextLong;
        if ((nextLong = random.nextLong()) == 0L) {
            nextLong = random.nextLong();
            if (nextLong == 0L) {
                this.appMeasurement.getLogger().error().logMessage("Utils falling back to Random for random id");
            }
        }

        this.randomId.set(nextLong);
    }

    /**
     * Only "_ldl" is truncated with an ellipsis; other over-long values become null. Arrays are
     * never accepted for user properties.
     */
    public final Object getSanitizedUserProperty(String name, Object value) {
        if ("_ldl".equals(name)) {
            return this.sanitizeValue(this.getMaxParamLength(name), value, true, false);
        } else {
            return this.sanitizeValue(this.getMaxParamLength(name), value, false, false);
        }
    }
    /**
     * The "_ev" and "_el" details are written only when this call set "_err", so they always
     * describe the first error. "_ev" is limited to 40 code points plus "...".
     */
    public final void setErrorWithDetails(Bundle bundle, int code, String key, String value, Object details) {
        if (setErrorIfUnset(bundle, code)) {
            appMeasurement.getConfigManager();
            bundle.putString("_ev", truncateString(key, 40, true));
            if (details != null) {
                Preconditions6.checkNotNull(bundle);
                if (details instanceof String || details instanceof CharSequence) {
                    // "_el" holds the char length of string details; other detail types, such as
                    // the Boolean passed for code 17, add nothing.
                    bundle.putLong("_el", String.valueOf(details).length());
                }
            }
        }

    }

    /**
     * Sends the string under "r"; a RemoteException is only logged.
     */
    public final void sendString(EventListener listener, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("r", value);
        try {
            listener.onResult(bundle);
        } catch (RemoteException e) {
            appMeasurement.getLogger().error().logWithValue(
                "Error returning string value to wrapper", e);
        }
    }

    /**
     * Sends the bytes under "r"; a RemoteException is only logged.
     */
    public final void sendByteArray(EventListener listener, byte[] value) {
        Bundle bundle = new Bundle();
        bundle.putByteArray("r", value);
        try {
            listener.onResult(bundle);
        } catch (RemoteException e) {
            appMeasurement.getLogger().error().logWithValue(
                "Error returning byte array to wrapper", e);
        }
    }

     /**
      * Returns the same codes as validateUserPropertyValue; only the log label differs for "_ldl".
      */
     public final int checkUserPropertyValue(String name, Object value) {
        boolean isValid = "_ldl".equals(name)
            ? checkValueLength("user property referrer", name, getMaxParamLength(name), value)
            : checkValueLength("user property", name, getMaxParamLength(name), value);
        return isValid ? 0 : 7;
    }


    public final String generateRandomHexId() {
        byte[] randomBytes = new byte[16];
        getSecureRandom().nextBytes(randomBytes);
        // The signum of 1 keeps the number non-negative, and %032x pads with leading zeros, so the
        // result is always 32 lowercase hex characters even when the top bytes are zero.
        return String.format(Locale.US, "%032x", new BigInteger(1, randomBytes));
    }


/**
 * Returns 2 for bad characters or a name longer than 40 code points, 13 for a reserved name not in
 * the exceptions list or a reserved prefix, and 0 when accepted.
 */
public final int validateEventName(String eventName) {
    if (!isValidNameWithUnderscore("event", eventName)) {
        return 2;
    }
    if (!isReservedName("event", EventNames.reservedEventNames, EventNames.reservedEventNameExceptions, eventName)) {
        return 13;
    }
    appMeasurement.getConfigManager();
    if (!isNameLengthValid("event", 40, eventName)) {
        return 2;
    }
    return 0;
}


    /**
     * Lenient param-name check: underscores may lead. Returns 3 for bad characters or more than 40
     * code points, 14 for a reserved prefix, otherwise 0. No reserved-name list applies.
     */
    public final int validateEventParamName(String paramName) {
        if (!isValidNameWithUnderscore("event param", paramName)) {
            return 3;
        }
        if (!isReservedName("event param", null, null, paramName)) {
            return 14;
        }
        appMeasurement.getConfigManager();
        if (!isNameLengthValid("event param", 40, paramName)) {
            return 3;
        }
        return 0;
    }

    /**
     * Same codes as validateEventParamName, but the name must begin with a letter, so "_x" fails
     * here with 3.
     */
    public final int validateStrictEventParamName(String paramName) {
        if (!isValidNameLetterStart("event param", paramName)) {
            return 3;
        }
        if (!isReservedName("event param", null, null, paramName)) {
            return 14;
        }
        appMeasurement.getConfigManager();
        if (!isNameLengthValid("event param", 40, paramName)) {
            return 3;
        }
        return 0;
    }

    /**
     * The second argument is scaled by 60000 before it is added, then integer division by a day's
     * milliseconds gives the day index. For example, 90,000,000 with 60 gives 93,600,000 /
     * 86,400,000 = 1.
     */
    public final long getLocalDayNumber(long utcOffsetMillis, long timezoneOffsetMillis) {
        return (utcOffsetMillis + timezoneOffsetMillis * 60000L) / 86400000L;
    }

}
