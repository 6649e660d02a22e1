package exam.accountkit.internal;

import android.util.DisplayMetrics;

/** Provides fallback frames scaled for the display. */
public class ScaledFrameProvider implements FrameProvider {
    public final FrameScaler scaler;
    public final DisplayMetrics displayMetrics;

    public ScaledFrameProvider(FrameScaler scaler, DisplayMetrics displayMetrics) {
        this.scaler = scaler;
        this.displayMetrics = displayMetrics;
    }
}
