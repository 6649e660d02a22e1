package exam.accountkit.internal;

import android.content.Context;
import android.content.res.Resources;

/** Reads the app's string and integer resources by name (google_app_id, admob_app_id...). */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** The string resource {@code name} in {@code packageName} (the app's when empty), or null. */
    public static String getStringResource(Context context, String name, String packageName) {
        Resources resources = context.getResources();
        if (packageName == null || packageName.length() == 0) packageName = context.getPackageName();
        int id = resources.getIdentifier(name, "string", packageName);
        // getIdentifier returns 0 when no resource of that name and type exists.
        if (id == 0) return null;
        try {
            return resources.getString(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** The integer resource "google_app_measurement_enable": absent or non-zero means enabled. */
    public static boolean isAnalyticsEnabled(Context context) {
        Resources resources = context.getResources();
        // Always looks in the app's own package.
        int id = resources.getIdentifier("google_app_measurement_enable", "integer", context.getPackageName());
        // An absent resource means measurement stays enabled.
        if (id == 0) return true;
        try {
            return resources.getInteger(id) != 0;
        } catch (Resources.NotFoundException e) {
            // An unreadable value also counts as enabled.
            return true;
        }
    }
}
