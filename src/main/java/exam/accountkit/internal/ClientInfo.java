package exam.accountkit.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/** Package facts of the app's context: package and application info, and whether it runs as an instant app. */
public class ClientInfo {
    public final Context context;
    public ClientInfo(Context context) {
        this.context = context;
    }

    public static ClientInfo get(Context context) {
        // Prefers the application context so that no activity is held; if there is none, the given
        // context is kept.
        Context app = context.getApplicationContext();
        return new ClientInfo(app != null ? app : context);
    }

    /**
     * Alias of get; each call builds a new ClientInfo, and nothing is cached.
     */
    public static ClientInfo getInstance(Context context) {
        return get(context);
    }

    public static ClientInfo forContext(Context context) {
        return get(context);
    }

    /** True when the app runs as an instant app (limited run time). */
    public boolean isLimited() {
        PackageManager manager = context.getPackageManager();
        // isInstantApp exists only from API 26; older versions, or no package manager, give false.
        return Build.VERSION.SDK_INT >= 26 && manager != null && manager.isInstantApp();
    }

    /**
     * Throws NameNotFoundException for a package that is not installed.
     */
    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
