/*
 * Wraps PlayServicesUtil to check whether Google Play services is usable and to build intents that
 * let the user resolve a problem. Most methods pass straight through to the helper.
 * isGooglePlayServicesAvailable replaces the result with 18 when the helper says Play services may
 * be updating. createResolutionIntent chooses a default intent, a Play Store market intent or a
 * details intent based on the error code. The pending-intent methods wrap whatever that returns
 * and pass its null through.
 */
package exam.accountkit.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.gms.common.wrappers.Wrappers;

public class Availability {
    public static final Availability instance = new Availability();
    public static final int googlePlayServicesVersionCode = PlayServicesUtil.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    public static Availability getInstance() {
        return instance;
    }

    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        int result = PlayServicesUtil.isGooglePlayServicesAvailable(context, minApkVersion);
        if (PlayServicesUtil.isPlayServicesPossiblyUpdating(context, result)) {
            // The raw result is dropped here, so callers see 18 for any code the helper treats as
            // possibly updating.
            return 18;
        } else {
            return result;
        }

    }

    public PendingIntent getErrorResolutionPendingIntent(Context context, int errorCode, int requestCode, String resolveActivityContext) {
        Intent intent = this.createResolutionIntent(context, errorCode, resolveActivityContext);
        // When there is no intent for the code, there is no PendingIntent either; the literal flag
        // is OR-ed with the shared base flags.
        return intent == null ? null : PendingIntent.getActivity(context, requestCode, intent, 134217728 | PendingIntentFlags.BASE_FLAGS);
    }

    public boolean isPlayServicesUpdating(Context context, int errorCode) {
        return PlayServicesUtil.isPlayServicesPossiblyUpdating(context, errorCode);
    }

    public boolean isPackageUpdating(Context context,  String packageName) {
        return PlayServicesUtil.isPackageUpdating(context, packageName);
    }

    public boolean isUserRecoverableError(int errorCode) {
        return PlayServicesUtil.isUserRecoverableError(errorCode);
    }

    public void cancelNotifications(Context context) {
        PlayServicesUtil.cancelAvailabilityErrorNotifications(context);
    }

    public String getErrorString(int errorCode) {
        return PlayServicesUtil.getErrorString(errorCode);
    }

    @Deprecated
    public Intent getErrorResolutionIntent(int errorCode) {
        // With no context, codes 1 and 2 always take the market branch, and the tag's last two
        // segments stay empty.
        return this.createResolutionIntent(null, errorCode, null);
    }

    public int getApkVersion(Context context) {
        return PlayServicesUtil.getApkVersion(context);
    }

    public Intent createResolutionIntent(Context context, int errorCode, String packageName) {
        // Codes 1 and 2 lead to the market or default intent, 3 to a details intent, and any other
        // code to null.
        switch (errorCode) {
            case 1:
            case 2:
            {
                if (context != null && DeviceInfo.isSpecialDevice(context)) {
                    return IntentFactory.createDefaultIntent();
                } else {
                    // The tag has four dash-separated parts: "gcore_" plus the library version
                    // code, the given package name, this app's package and its version code.
                    // Missing parts stay empty, so a null context and an empty package give
                    // "gcore_<version>---".
                    StringBuilder data = new StringBuilder();
                    data.append("gcore_");
                    data.append(googlePlayServicesVersionCode);
                    data.append("-");
                    if (!TextUtils.isEmpty(packageName)) {
                        data.append(packageName);
                    }

                    data.append("-");
                    if (context != null) {
                        data.append(context.getPackageName());
                    }

                    data.append("-");
                    if (context != null) {
                        try {
                            // A NameNotFoundException only leaves the version segment empty.
                            data.append(Wrappers.packageManager(context).getPackageInfo(context.getPackageName(), 0).versionCode);
                        } catch (PackageManager.NameNotFoundException ignored) {
                        }
                    }
                    return IntentFactory.createMarketIntent("com.google.android.gms", data.toString());
                }
            }
            case 3:
            {
                return IntentFactory.createDetailsIntent("com.google.android.gms");
            }
            default: {
                return null;
            }
        }
    }

    public int getDefaultErrorCode(Context context) {
        // Uses the library's own Play services version code as the minimum to check against.
        return this.isGooglePlayServicesAvailable(context, googlePlayServicesVersionCode);
    }

    public PendingIntent getErrorPendingIntent(Context context, int errorCode, int requestCode) {
        return getErrorResolutionPendingIntent(context, errorCode, requestCode, null);
    }
}
