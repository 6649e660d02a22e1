/*
 * Gathers Play services availability checks in one static utility. Most methods pass straight
 * through to GooglePlayServicesUtilLight with the same arguments. isPackageUpdating does its own
 * check by scanning the package installer's sessions for the given package name.
 */
package exam.accountkit.internal;

import android.content.Context;
import android.content.pm.PackageInstaller;
import android.os.Build;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

/**
 * Play services availability checks: GooglePlayServicesUtilLight's, plus whether an install
 * session is updating a package.
 */
public final class PlayServicesUtil {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE =
            GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private PlayServicesUtil() {
    }

    public static int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context, minApkVersion);
    }

    public static boolean isPlayServicesPossiblyUpdating(Context context, int errorCode) {
        return GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(context, errorCode);
    }

    /** True while a package installer session is installing or updating the package. */
    public static boolean isPackageUpdating(Context context, String packageName) {
        // PackageInstaller exists only from API 21, so older platforms and a null name answer
        // false without any query.
        if (Build.VERSION.SDK_INT < 21 || packageName == null) {
            return false;
        }
        try {
            // Any session whose target package matches counts, whatever its progress or state.
            for (PackageInstaller.SessionInfo session
                    : context.getPackageManager().getPackageInstaller().getAllSessions()) {
                if (packageName.equals(session.getAppPackageName())) {
                    return true;
                }
            }
        } catch (RuntimeException e) {
            // An error from the package manager is reported as not updating rather than thrown to
            // the caller.
            return false;
        }
        return false;
    }

    public static boolean isUserRecoverableError(int errorCode) {
        return GooglePlayServicesUtilLight.isUserRecoverableError(errorCode);
    }

    public static void cancelAvailabilityErrorNotifications(Context context) {
        GooglePlayServicesUtilLight.cancelAvailabilityErrorNotifications(context);
    }

    public static String getErrorString(int errorCode) {
        return GooglePlayServicesUtilLight.getErrorString(errorCode);
    }

    public static int getApkVersion(Context context) {
        return GooglePlayServicesUtilLight.getApkVersion(context);
    }
}
