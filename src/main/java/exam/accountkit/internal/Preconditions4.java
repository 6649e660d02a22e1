/*
 * Static argument and state checks that throw on failure: a missing internet permission raises
 * IllegalStateException, and the other checks raise SdkException with an error type and detail.
 */
package exam.accountkit.internal;

import android.content.Context;

public final class Preconditions4 {
    public static void checkInternetPermission(Context context) {
        // -1 is PackageManager.PERMISSION_DENIED, so the check fails only when the permission is
        // denied.
        if (context.checkCallingOrSelfPermission("android.permission.INTERNET") == -1) {
            throw new IllegalStateException("No internet permissions granted for the app, please add <uses-permission android:name=\"android.permission.INTERNET\" /> to your AndroidManifest.xml.");
        }
    }

    public static void checkNotNull(BaseEntry entry) {
        if (entry == null) {
            throw new SdkException(ErrorInfo.Type.ARGUMENT_ERROR, ErrorDetail.NULL_ARGUMENT);
        }
    }

    public static void checkNotEqual(Object first, Object second, String detail) {
        // Fails when Equality.conflict reports a clash, and attaches the caller's detail text.
        if (Equality.conflict(first, second)) {
            throw new SdkException(ErrorInfo.Type.ARGUMENT_ERROR, ErrorDetail.ARGUMENTS_EQUAL, detail);
        }
    }

    public static void checkDistinct(BaseEntry first, BaseEntry second) {
        if (Equality.conflict(first, second)) {
            throw new SdkException(ErrorInfo.Type.ARGUMENT_ERROR, ErrorDetail.ARGUMENTS_CONFLICT);
        }
    }

    public static void checkInitialized() {
        // Must pass before any work that requires initialization.
        if (!LogGate.isInitialized()) {
            throw new SdkException(ErrorInfo.Type.INITIALIZATION_ERROR, ErrorDetail.NOT_INITIALIZED);
        }
    }
}
