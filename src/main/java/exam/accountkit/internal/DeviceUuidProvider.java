package exam.accountkit.internal;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

/**
 * A random id made on first use and kept in the app's shared preferences.
 */
public class DeviceUuidProvider {
    public synchronized String getDeviceUuid(Context context) {
        SharedPreferences prefs = CommonUtils.getSharedPrefs(context);
        String id = prefs.getString("crashlytics.device.uuid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("crashlytics.device.uuid", id).apply();
        }
        return id;
    }
}
