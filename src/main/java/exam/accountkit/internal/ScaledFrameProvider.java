package exam.accountkit.internal;

import android.util.DisplayMetrics;

/** Provides fallback frames scaled for the display. */
public class ScaledFrameProvider implements FrameProvider {
    public ScaledFrameProvider(FrameScaler scaler, DisplayMetrics displayMetrics) {
    }
}
