package exam.accountkit.internal;

import android.content.Context;

import com.google.android.gms.common.util.DeviceProperties;

/** Device kinds that change how Play services problems are resolved. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** A device without the Play Store (a watch without it), where no market link can help. */
    public static boolean isSpecialDevice(Context context) {
        return DeviceProperties.isWearableWithoutPlayStore(context);
    }
}
