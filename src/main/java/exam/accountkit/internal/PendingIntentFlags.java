package exam.accountkit.internal;

import android.app.PendingIntent;
import android.os.Build;

/** Flags every PendingIntent made here carries: immutable where the platform knows the flag. */
public final class PendingIntentFlags {
    /**
     * FLAG_IMMUTABLE exists only from API 23; below that no flag is added.
     */
    public static final int BASE_FLAGS = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;

    private PendingIntentFlags() {
    }
}
