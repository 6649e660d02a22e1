/*
 * Decides whether crash reporting is enabled by reading a boolean from the app's own manifest
 * metadata. The result is true unless that flag is present and set to false.
 */
package exam.accountkit.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.crashlytics.android.CrashlyticsInitProvider;

public class CollectionEnabledChecker implements CrashlyticsInitProvider.EnabledCheckStrategy {
    @Override
    public boolean isCrashlyticsEnabled(Context context) {
        // Starts as true, so a failed package lookup leaves collection on.
        boolean enabled = true;
        try {
            String packageName = context.getPackageName();
            Bundle metaData =
                    context
                            .getPackageManager()
                            .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                            .metaData;
            // A missing metadata bundle and a missing key both keep the default of true.
            if (metaData != null && !metaData.getBoolean("firebase_crashlytics_collection_enabled", true)) {
                enabled = false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // This should never happen, since it's looking up its own package info.
        }
        return enabled;
    }
}
