/*
 * Collects the running app's identity and measurement settings in initializeAppInfo (package name,
 * installer, version, google app id, safelisted events and an enabled flag) and stores them in
 * public fields. buildMetadata then packs those fields into an AppSnapshot, together with consent,
 * session and instance-id data. buildMetadata computes the signature hash, the firebaseInstanceId
 * field and the session stitching token on demand and keeps them for later calls.
 * resetSessionToken, setLastEventName and buildMetadata share the session fields that decide when
 * the token is renewed.
 */
package exam.accountkit.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class AppMetadata extends BaseMeasurementComponent {
  /**
   * Empty after initializeAppInfo unless the implementation's app id was used (origin "am") or an
   * admob_app_id resource replaced it.
   */
  public String appInstanceId;
  public String appId;
  public String gmpAppId;
  /**
   * Installer package name: "unknown" when there is no PackageManager or the lookup threw,
   * "manual_install" when no installer is reported, and empty for one specific store package.
   */
  public String appStore;
  public String versionName;
  /**
   * Integer.MIN_VALUE when package info could not be read.
   */
  public int versionCode;
  /**
   * 1 only when a PackageManager exists and ResourceUtils.isAnalyticsEnabled is true, otherwise 0.
   */
  public int measurementEnabled;
  /**
   * 0 until resetSessionToken first runs; buildMetadata skips the token age check while it is 0.
   */
  public long sessionStartTimeMillis;

  public String lastEventName;

  /**
   * 0 means "compute in buildMetadata"; -1 is stored when no MD5 digest or no signatures were
   * available, so those outcomes are not retried.
   */
  public long appSignatureHash;
  public final long firstOpenTime;
  /**
   * Either null or a non-empty list in which every name passed validation.
   */
  public List safelistedEvents;

  /**
   * 32 lowercase hex digits, or null when analytics storage consent is missing.
   */
  public String sessionStitchingToken;
  /**
   * Null until the first buildMetadata call, then a random hex id or an empty string for good.
   */
  public String firebaseInstanceId;

  public AppMetadata(AppMeasurementImpl measurementImpl, long firstOpenTime) {
    super(measurementImpl);
    this.sessionStartTimeMillis = 0L;
    this.lastEventName = null;
    this.firstOpenTime = firstOpenTime;
  }

  @Override
  public final boolean isEnabled() {
    return true;
  }

  @Override
  @EnsuresNonNull({"appId", "appStore", "appName", "gmpAppId", "gaAppId"})
  public final void initializeAppInfo() {
    String packageName = measurementImpl.getContext().getPackageName();
    PackageManager packageManager = measurementImpl.getContext().getPackageManager();
    String installerPackageName = "unknown";
    String appName = "Unknown";
    int versionCode = Integer.MIN_VALUE;
    String versionName = "Unknown";
    // Without a PackageManager the default names and version stay in place and measurementEnabled
    // ends at 0.
    if (packageManager == null) {
      measurementImpl
          .getLogger()
          .error()
          .log("PackageManager is null, app identity information might be inaccurate. appId",
              Logger.sanitize(packageName));
    } else {
      try {
        // If this throws, the installer stays "unknown" rather than becoming "manual_install".
        installerPackageName = packageManager.getInstallerPackageName(packageName);
      } catch (IllegalArgumentException e) {
        measurementImpl
            .getLogger()
            .error()
            .log("Error retrieving app installer package name. appId",
                Logger.sanitize(packageName));
      }
      if (installerPackageName == null) {
        installerPackageName = "manual_install";
      } else if ("com.android.vending".equals(installerPackageName)) {
        installerPackageName = "";
      }

      try {
        PackageInfo packageInfo =
            packageManager.getPackageInfo(measurementImpl.getContext().getPackageName(), 0);
        if (packageInfo != null) {
          CharSequence appNameCS = packageManager.getApplicationLabel(packageInfo.applicationInfo);
          // A null or empty label falls back to "Unknown".
          appName = !TextUtils.isEmpty(appNameCS) ? appNameCS.toString() : "Unknown";
          versionName = packageInfo.versionName;
          versionCode = packageInfo.versionCode;
        }
      } catch (PackageManager.NameNotFoundException e) {
        measurementImpl
            .getLogger()
            .error()
            .log("Error retrieving package info. appId, appName", Logger.sanitize(packageName),
                appName);
      }
    }

    this.appId = packageName;
    this.appStore = installerPackageName;
    this.versionName = versionName;
    this.versionCode = versionCode;
    // Resetting to 0 makes the next buildMetadata recompute the hash.
    this.appSignatureHash = 0;

    // True only when the implementation has a non-empty app id and its origin is exactly "am".
    boolean hasStatus =
        !TextUtils.isEmpty(measurementImpl.getAppId()) && "am".equals(measurementImpl.getOrigin());
    int measurementStatus = measurementImpl.getMeasurementStatus();
    // The status only selects a log message; no field changes here. Status 0 means enabled, and
    // any value outside 0 to 7 takes the storage-consent message.
    switch (measurementStatus) {
      case 0:
        measurementImpl.getLogger().info().log("App measurement collection enabled");
        break;

      case 1:
        measurementImpl.getLogger().warn().log(
            "App measurement deactivated via the manifest");
        break;

      case 2:
        measurementImpl
            .getLogger()
            .info()
            .log("App measurement deactivated via the init parameters");
        break;

      case 4:
        measurementImpl.getLogger().warn().log("App measurement disabled via the manifest");
        break;

      case 5:
        measurementImpl
            .getLogger()
            .info()
            .log("App measurement disabled via the init parameters");
        break;

      case 6:
        measurementImpl
            .getLogger()
            .debug()
            .log("App measurement deactivated via resources. This method is being "
                + "deprecated. Please refer to "
                + "https://firebase.google.com/support/guides/disable-analytics");
        break;

      case 3:
        measurementImpl
            .getLogger()
            .warn()
            .log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
        break;

      case 7:
        measurementImpl
            .getLogger()
            .warn()
            .log("App measurement disabled via the global data collection setting");
        break;
      default:
        measurementImpl
            .getLogger()
            .warn()
            .log("App measurement disabled due to denied storage consent");
        break;
    }
    
    // Cleared first so a failed resource lookup leaves empty strings, not values from an earlier
    // call.
    gmpAppId = "";
    appInstanceId = "";

    measurementImpl.getTaskExecutor().checkThread();
    if (hasStatus) {
      appInstanceId = measurementImpl.getAppId();
    }

    // Read the app ids from the resources.
    try {
      String googleAppId =
          ResourceUtils.getStringResource(
              measurementImpl.getContext(),
              "google_app_id", measurementImpl.getFirebaseInstanceId());
      gmpAppId = !TextUtils.isEmpty(googleAppId) ? googleAppId : "";

      // The admob_app_id resource is read from the package given by getFirebaseInstanceId, or from
      // the app's own package when that is empty.
      if (!TextUtils.isEmpty(googleAppId)) {
        Context context = measurementImpl.getContext();
        String resourcePackage = measurementImpl.getFirebaseInstanceId();
        Preconditions6.checkNotNull(context);
        appInstanceId =
            ResourceUtils.getStringResource(context, "admob_app_id",
                TextUtils.isEmpty(resourcePackage)
                    ? context.getPackageName()
                    : resourcePackage);
      }
      // Logs gmpAppId, or appInstanceId when gmpAppId is empty.
      if (measurementStatus == 0) {
        measurementImpl
            .getLogger()
            .info()
            .log("App measurement enabled for app package, google app id", appId,
                TextUtils.isEmpty(
                        gmpAppId)
                    ? appInstanceId
                    : gmpAppId);
      }
    } catch (IllegalStateException e) {
      // Fields assigned before the exception keep their values; the rest keep the empty strings
      // set above.
      measurementImpl.getLogger().error().log("Fetching Google App Id failed with exception. appId",
          Logger.sanitize(packageName), e);
    }

    safelistedEvents = null;
    measurementImpl.getTaskExecutor().checkThread();

    // A null config leaves null; an empty list or any invalid name also leaves null. For example
    // ["a","b"] with both valid is kept, while ["a", invalid] gives null.
    List list = measurementImpl.getConfigManager()
        .getSafelistedEvents("analytics.safelisted_events");
    if (list != null) {
      if (list.isEmpty()) {
        measurementImpl.getLogger().debug().log("Safelisted event list is empty. Ignoring");
      } else {
        // The list is only used when every event name in it is valid.
        boolean allValid = true;
        for (Object eventName : list) {
          if (!measurementImpl
              .getServiceManager()
              .isValidNameWithUnderscore("safelisted event", (String) eventName)) {
            allValid = false;
            break;
          }
        }
        if (allValid) {
          safelistedEvents = list;
        }
      }
    } else {
      safelistedEvents = list;
    }

    if (packageManager != null) {
      // Evaluated only when a PackageManager exists.
      if (ResourceUtils.isAnalyticsEnabled(measurementImpl.getContext())) {
        measurementEnabled = 1;
      } else {
        measurementEnabled = 0;
      }
    } else {
      measurementEnabled = 0;
    }
  }

  public final String getAppInstanceId() {
    ensureLoaded();
    return appInstanceId;
  }

  public final String getAppId() {
    ensureLoaded();
    Preconditions6.checkNotNull(appId);
    return appId;
  }

  /**
   * An empty string when no google_app_id resource was found.
   */
  public final String getGmpAppId() {
    ensureInitialized();
    ensureLoaded();
    Preconditions6.checkNotNull(gmpAppId);
    return gmpAppId;
  }

  /** Reset the session stitching token. */
  public final void resetSessionToken() {
    ensureInitialized();
    String sessionToken = null;

    // If Analytics Storage consent is granted, generate a new session stitching token.
    if (!measurementImpl
        .getSettingsStore()
        .getConsentSettings()
        .isAllowed(ConsentType.ANALYTICS_STORAGE)) {
      measurementImpl.getLogger().verbose().log("Analytics Storage consent is not granted");
    } else {
      byte[] randomBytes = new byte[16];
      measurementImpl.getServiceManager().getSecureRandom().nextBytes(randomBytes);
      // BigInteger(1, ...) reads the 16 bytes as a positive number, and %032x zero-pads it, so the
      // token is always 32 hex digits even when the leading bytes are zero.
      sessionToken = String.format(Locale.US, "%032x", new BigInteger(1, randomBytes));
    }

    // Only whether the token is null is logged, never its value.
    measurementImpl
        .getLogger()
        .verbose()
        .log(String.format("Resetting session stitching token to %s",
            sessionToken == null ? "null" : "not null"));
    this.sessionStitchingToken = sessionToken;
    this.sessionStartTimeMillis = measurementImpl.getClock().currentTimeMillis();
  }

  public final int isMeasurementEnabled() {
    ensureLoaded();
    return measurementEnabled;
  }

  public final boolean setLastEventName(String eventName) {
    // True only when a previous name existed and differs from the new one. For example "a" then
    // "b" returns true; "b" then "b" or a first call returns false.
    boolean sameAsCurrent = (lastEventName != null) && !lastEventName.equals(eventName);
    lastEventName = eventName;
    return sameAsCurrent;
  }

  public final int getVersionCode() {
    ensureLoaded();
    return versionCode;
  }

  /**
   * The firebaseInstanceId parameter shadows the field of the same name; the field is read through
   * this and passed separately as cachedInstanceId.
   */
  public final AppSnapshot buildMetadata(String firebaseInstanceId) {
    ensureInitialized();
    String appId = getAppId();
    String gmpAppId = getGmpAppId();
    ensureLoaded();
    String versionName = this.versionName;
    ensureLoaded();
    long adMobIdGenerator = this.versionCode;
    ensureLoaded();
    Preconditions6.checkNotNull(this.appStore);
    // Despite its name, this local holds the installer name from appStore.
    String measurementEnabled = this.appStore;
    measurementImpl.getConfigManager().getVersionCode();
    long endTimeMs = 74029L;
    ensureLoaded();
    ensureInitialized();
    long appSignatureHash = this.appSignatureHash;

    // The signature hash is computed once and then cached.
    if (appSignatureHash == 0L) {
      AnalyticsUtils analyticsUtils = measurementImpl.getServiceManager();
      Context context = measurementImpl.getContext();
      String measurementEnabled_inverted = measurementImpl.getContext().getPackageName();

      analyticsUtils.ensureInitialized();
      Preconditions6.checkNotNull(context);
      Preconditions6.checkNotEmpty(measurementEnabled_inverted);
      final PackageManager packageManager = context.getPackageManager();
      final MessageDigest messageDigest = AnalyticsUtils.getMd5Digest();
      appSignatureHash = -1L;
      if (messageDigest == null) {
        analyticsUtils.appMeasurement.getLogger().error().log("Could not get MD5 instance");
      } else if (packageManager != null) {
        try {
          // Debug-signed apps get a hash of 0.
          if (!analyticsUtils.isAndroidDebugSigned(context, measurementEnabled_inverted)) {
            Signature[] signatures =
                ClientInfo.getInstance(context)
                    .getPackageInfo(analyticsUtils.appMeasurement.getContext().getPackageName(), 64)
                    .signatures;
            if (signatures != null && signatures.length > 0) {
              // Only the first signature is hashed; AnalyticsUtils.bytesToLong folds its MD5
              // digest into a long.
              appSignatureHash =
                  AnalyticsUtils.bytesToLong(
                      messageDigest.digest(signatures[0].toByteArray()));
            } else {
              analyticsUtils.appMeasurement.getLogger().severe().log("Could not get signatures");
            }
          } else {
            appSignatureHash = 0L;
          }
        } catch (PackageManager.NameNotFoundException e) {
          analyticsUtils.appMeasurement.getLogger().error().log("Package name not found", e);
          appSignatureHash = 0L;
        }
      } else {
        appSignatureHash = 0L;
      }
      this.appSignatureHash = appSignatureHash;
    }

    boolean measurementDisabled = measurementImpl.isMeasurementDisabled();
    boolean notFreshInstall = !measurementImpl.getSettingsStore().freshInstall;
    ensureInitialized();
    String firebaseInstanceId2 = null;
    // The Firebase Analytics instance id is looked up by reflection only when measurement is
    // disabled and DISABLE_IID_FOR_TESTS is off. A missing class, method or failed call leaves
    // firebaseInstanceId2 null.
    if (measurementImpl.isMeasurementDisabled()) {
      Defaults.getDefaultValue();
      if (measurementImpl.getConfigManager().getBooleanFlag(null, FeatureFlag.DISABLE_IID_FOR_TESTS)) {
        measurementImpl.getLogger().info().log("Disabled IID for tests.");
      } else {
        Class<?> clazz = null;
        try {
          clazz =
              measurementImpl.getContext()
                  .getClassLoader()
                  .loadClass("com.google.firebase.analytics.FirebaseAnalytics");
        } catch (ClassNotFoundException e) {
          // Firebase Analytics is not available.
        }

        if (clazz != null) {
          Object analyticsInstance;
          try {
            Method methodGetInstance =
                clazz.getDeclaredMethod("getInstance", Context.class);
            analyticsInstance = methodGetInstance.invoke(null, measurementImpl.getContext());
          } catch (Exception e) {
            clazz = null;
            analyticsInstance = null;
            measurementImpl
                .getLogger()
                .info()
                .log("Failed to obtain Firebase Analytics instance");
          }
          if (analyticsInstance != null) {
            try {
              final Method methodGetInstanceId = clazz.getDeclaredMethod("getFirebaseInstanceId");
              firebaseInstanceId2 = (String)methodGetInstanceId.invoke(analyticsInstance);
            } catch (Exception e) {
              measurementImpl
                  .getLogger()
                  .debug()
                  .log("Failed to retrieve Firebase Instance Id");
            }
          }
        }
      }
    }

    AppMeasurementImpl measurementImpl = this.measurementImpl;
    long nextPostDelay = measurementImpl.getSettingsStore().timeoutSupplier.getValue();
    // For example, sessionStartMillis 5000 with a supplier value of 3000 gives 3000, and a
    // supplier value of 0 gives 5000.
    long currentSessionId = nextPostDelay == 0L ? measurementImpl.sessionStartMillis : Math.min(measurementImpl.sessionStartMillis, nextPostDelay);
    ensureLoaded();
    int errors = this.measurementEnabled;
    boolean canCollectFailureReports = measurementImpl.getConfigManager().isDeferredCollectionEnabled();
    PreferencesStore settingsStore = measurementImpl.getSettingsStore();
    // The store is loaded before its shared preferences are read; a missing
    // deferred_analytics_collection key reads as false.
    settingsStore.load();
    boolean collectionEnabled =  settingsStore.getSharedPreferences().getBoolean("deferred_analytics_collection", false);
    ensureLoaded();
    String appInstanceId = this.appInstanceId;
    Boolean isNewUser = measurementImpl.getConfigManager().getMetadataBoolean("google_analytics_default_allow_ad_personalization_signals");
    // The negation of the metadata flag, or null when it is unset. For example true gives false.
    Boolean areScreenReports = isNewUser == null ? null : !isNewUser;
    long firstOpen = this.firstOpenTime;

    List eventTypesToLog = this.safelistedEvents;
    String runtimeWarning = measurementImpl.getSettingsStore().getConsentSettings().toPolicyString();
    if (this.firebaseInstanceId == null) {
      // USE_FID_SERVICE is consulted only on the first call, because the result is kept in the
      // field.
      if (measurementImpl.getConfigManager().getBooleanFlag(null, FeatureFlag.USE_FID_SERVICE)) {
        this.firebaseInstanceId = measurementImpl.getServiceManager().generateRandomHexId();
      } else {
        this.firebaseInstanceId = "";
      }
    }
    String cachedInstanceId = this.firebaseInstanceId;

    Defaults.reset();

    String sessionToken;
    // With the flag on, the returned token is null only when consent is missing. A token older
    // than 86400000 ms (one day) is renewed only while no last event name is set. With the flag
    // off, the session fields are left untouched.
    if (measurementImpl.getConfigManager().getBooleanFlag(null, FeatureFlag.SESSION_STITCHING)) {
      ensureInitialized();
      if (this.sessionStartTimeMillis != 0L) {
        long currentTimeMillis = measurementImpl.getClock().currentTimeMillis();

        // Renew the token once it is more than a day old and no event name is set.
        if (this.sessionStitchingToken != null
            && (currentTimeMillis - this.sessionStartTimeMillis) > 86400000L
            && this.lastEventName == null) {
          resetSessionToken();
        }
      }

      if (this.sessionStitchingToken == null) {
        resetSessionToken();
      }
      sessionToken = this.sessionStitchingToken;
    } else {
      sessionToken = null;
    }

    // The 0L and null arguments are fixed; the caller's firebaseInstanceId parameter goes in
    // eighth, and the cached field value near the end.
    return new AppSnapshot(
        appId,
        gmpAppId,
        versionName,
        adMobIdGenerator,
        measurementEnabled,
        endTimeMs,
        appSignatureHash,
        firebaseInstanceId,
        measurementDisabled,
        notFreshInstall,
        firebaseInstanceId2,
        0L,
        currentSessionId,
        errors,
        canCollectFailureReports,
        collectionEnabled,
        appInstanceId,
        areScreenReports,
        firstOpen,
        eventTypesToLog,
        null,
        runtimeWarning,
        cachedInstanceId,
        sessionToken
    );
  }

  public final List getSafelistedEvents() {
    // Returns null unless initializeAppInfo accepted a non-empty, fully valid list.
    return safelistedEvents;
  }
}
