/*
 * Gathers the device and installation identity that kits report. The constructor checks its inputs
 * and reads two collection switches from boolean resources. getInstallationId prefers the id given
 * at construction. Otherwise it reads shared preferences, first syncing the advertising ID, whose
 * change wipes the stored installation id so a new sanitized UUID is made. Advertising info is
 * fetched once and cached by the synchronized getInfo. The ReentrantLock serializes the
 * read-then-write steps on preferences.
 */
package exam.accountkit.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

public class PlatformInfo {

  private static final String APP_IDENTIFIER_KEY = "crashlytics.installation.id";
  private static final String ADVERTISING_ID_KEY = "crashlytics.advertising.id";
  /**
   * Matches any character that is not a letter or digit; sanitize deletes all matches.
   */
  public static final Pattern ILLEGAL_CHARACTERS = Pattern.compile("[^\\p{Alnum}]");
  /**
   * Quoted so replaceAll treats the slash literally, not as a regex.
   */
  public static final String FILE_SEPARATOR_QUOTED = Pattern.quote("/");
  public final Context context;
  public final String appIdentifier;
  public final String installationId;
  public final Collection<Kit> kits;
  public final boolean deviceIdCollectionEnabled;
  public final boolean userIdCollectionEnabled;
  /**
   * Shared by getOrCreateInstallationId and storeAdvertisingId, so a new id and a wipe of the old
   * one cannot interleave.
   */
  public final ReentrantLock lock = new ReentrantLock();
  public EmulatorDetector collectionChecker;
  public final DeviceUuidProvider deviceIdProvider;
  /**
   * Set after the first fetch even when it returns null, so the fetch never repeats.
   */
  public boolean infoLoaded;
  public AdvertisingIdClient infoFetcher;
  public AdvertisingInfo cachedInfo;

  /**
   * installationId may be null, unlike the other arguments; getInstallationId then falls back to
   * preferences.
   */
  public PlatformInfo(Context appContext, String appIdentifier, String installationId,
               Collection<Kit> kits) {
    if (appContext == null) {
      throw new IllegalArgumentException("appContext must not be null");
    }
    if (appIdentifier == null) {
      throw new IllegalArgumentException("appIdentifier must not be null");
    }
    if (kits == null) {
      throw new IllegalArgumentException("kits must not be null");
    }
    this.context = appContext;
    this.appIdentifier = appIdentifier;
    this.installationId = installationId;
    this.kits = kits;
    deviceIdProvider = new DeviceUuidProvider();
    infoFetcher = new AdvertisingIdClient(appContext);
    collectionChecker = new EmulatorDetector();
    // The true argument is passed as the default for this resource flag.
    deviceIdCollectionEnabled = CommonUtils
        .getBooleanResource(context, "com.crashlytics.CollectDeviceIdentifiers", true);

    if (!deviceIdCollectionEnabled) {
      Logger2.getLogger().debug("Fabric",
          "Device ID collection disabled for " + appContext.getPackageName());
    }

    userIdCollectionEnabled = CommonUtils
        .getBooleanResource(context, "com.crashlytics.CollectUserIdentifiers", true);

    if (!userIdCollectionEnabled) {
      Logger2.getLogger().debug("Fabric",
          "User information collection disabled for " + appContext.getPackageName());
    }
  }

  /**
   * Returns an unmodifiable map of the non-null identifiers that the kits provide.
   */
  public Map<InfoKey, String> getDeviceIdentifiers() {
    Map<InfoKey, String> ids = new HashMap<>();

    // Only kits implementing KeyValueSource add ids. A later kit with the same key overwrites an
    // earlier one, and null values are dropped.
    for (Kit kit : kits) {
      if (kit instanceof KeyValueSource) {
        for (Map.Entry<InfoKey, String> entry :
            ((KeyValueSource) kit).getValues().entrySet()) {
          putIfNotNull(ids, entry.getKey(), entry.getValue());
        }
      }
    }
    return Collections.unmodifiableMap(ids);
  }

  public final String sanitize(String name) {
    // Removes every non-alphanumeric character and lowercases, so a 36-character UUID with hyphens
    // becomes 32 lowercase characters.
    return name == null ? null : ILLEGAL_CHARACTERS.matcher(name).replaceAll("").toLowerCase(Locale.US);
  }

  public String getDeviceId() {
    return deviceIdProvider.getDeviceUuid(context);
  }

  public String getDeviceModelName() {
    // Slashes are stripped from both parts so the format's slash is the only one. Manufacturer
    // ab/c and model d give abc/d.
    return String.format(Locale.US, "%s/%s",
        stripSlashes(Build.MANUFACTURER), stripSlashes(Build.MODEL));
  }

  public String getOsVersion() {
    return stripSlashes(Build.VERSION.RELEASE);
  }

  public String getBuildIncremental() {
    return stripSlashes(Build.VERSION.INCREMENTAL);
  }

  public String getOsBuildString() {
    return getOsVersion() + "/" + getBuildIncremental();
  }

  public boolean canCollectDeviceIds() {
    // False on an emulator even when the resource flag allows collection.
    return deviceIdCollectionEnabled && !collectionChecker.isEmulator(this.context);
  }

  public boolean isUserIdCollectionEnabled() {
    return userIdCollectionEnabled;
  }

  public String getInstallationId() {
    String okToReadId = installationId;
    if (okToReadId == null) {
      final SharedPreferences prefs = CommonUtils.getSharedPrefs(context);
      // Must run before the read below, because a changed advertising ID removes the stored
      // installation id and forces a new one.
      loadCachedAdvertisingId(prefs);
      okToReadId = prefs.getString(APP_IDENTIFIER_KEY, null);

      if (okToReadId == null) {
        okToReadId = getOrCreateInstallationId(prefs);
      }
    }
    return okToReadId;
  }

  public String getAppIdentifier() {
    return appIdentifier;
  }

  public Boolean getLimitAdTrackingIfEnabled() {
    // Returns null rather than false when device ids may not be collected, so callers can tell
    // "unknown" from "not limited".
    if (canCollectDeviceIds()) {
      return isLimitAdTrackingEnabled();
    }
    return null;
  }

  public final String stripSlashes(String ua) {
    // Removes every slash, so 7.1/beta becomes 7.1beta.
    return ua.replaceAll(FILE_SEPARATOR_QUOTED, "");
  }

  @SuppressLint("CommitPrefEdits")
  public final String getOrCreateInstallationId(SharedPreferences prefs) {
    lock.lock();
    try {
      // Re-read under the lock, so two callers racing past the check in getInstallationId end up
      // with the same id.
      String newId = prefs.getString(APP_IDENTIFIER_KEY, null);
      if (newId == null) {
        newId = sanitize(UUID.randomUUID().toString());
        // commit writes synchronously, so the id is stored before the lock is released.
        prefs.edit().putString(APP_IDENTIFIER_KEY, newId).commit();
      }
      return newId;
    } finally {
      lock.unlock();
    }
  }

  public final void putIfNotNull(Map<InfoKey, String> targetMap, InfoKey key,
                            String value) {
    if (value != null) {
      targetMap.put(key, value);
    }
  }

  public final void loadCachedAdvertisingId(SharedPreferences prefs) {
    AdvertisingInfo advertisingInfo = getInfo();
    if (advertisingInfo != null) {
      storeAdvertisingId(prefs, advertisingInfo.advertisingId);
    }
  }

  @SuppressLint("CommitPrefEdits")
  public final void storeAdvertisingId(SharedPreferences prefs, String advertisingId) {
    lock.lock();
    try {
      // A null or empty advertising ID leaves preferences untouched.
      if (!TextUtils.isEmpty(advertisingId)) {
        String cachedAdvertisingId = prefs.getString(ADVERTISING_ID_KEY, null);
        if (TextUtils.isEmpty(cachedAdvertisingId)) {
          // First advertising ID seen: stored, and the installation id is kept.
          prefs.edit().putString(ADVERTISING_ID_KEY, advertisingId).commit();
        } else if (!cachedAdvertisingId.equals(advertisingId)) {
          // A different advertising ID removes the installation id, so the next getInstallationId
          // creates a new one. The same ID changes nothing.
          prefs
              .edit()
              .remove(APP_IDENTIFIER_KEY)
              .putString(ADVERTISING_ID_KEY, advertisingId)
              .commit();
        }
      }
    } finally {
      lock.unlock();
    }
  }

  public final Boolean isLimitAdTrackingEnabled() {
    AdvertisingInfo info = getInfo();
    if (info != null) {
      // Null when no advertising info could be fetched.
      return info.limitAdTrackingEnabled;
    }
    return null;
  }

  public synchronized AdvertisingInfo getInfo() {
    // The first call does the possibly slow fetch; later calls return the cached result, even a
    // null one.
    if (!infoLoaded) {
      cachedInfo = infoFetcher.getAdvertisingInfo();
      infoLoaded = true;
    }
    return cachedInfo;
  }

  /**
   * Kinds of device identifiers that kits may provide.
   */
  public enum InfoKey {
    WIFI_MAC_ADDRESS(1),
    BLUETOOTH_MAC_ADDRESS(2),
    FONT_TOKEN(53),
    ANDROID_ID(100),
    ANDROID_DEVICE_ID(101),
    ANDROID_SERIAL(102),
    ANDROID_ADVERTISING_ID(103);

    /**
     * Numeric id kept with each key, as given in its constant.
     */
    public final int protobufEnumId;

    InfoKey(int protobufEnumId) {
      this.protobufEnumId = protobufEnumId;
    }
  }
}
