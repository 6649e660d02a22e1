package exam.accountkit.internal;

import android.os.Build;

/** Platform level checks. */
public final class ApiLevel {
    private ApiLevel() {
    }

    /** True on API 16 (Jelly Bean) and above. */
    public static boolean isAtLeastJellyBean() {
        // Compares against the running device's SDK level, not the app's target SDK.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }
}
