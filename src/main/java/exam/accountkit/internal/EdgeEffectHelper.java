package exam.accountkit.internal;

import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectHelper {
    /**
     * Version-independent pull call.
     *
     * @param edgeEffect The effect to pull.
     * @param deltaDistance Distance to pull.
     * @param displacement Displacement from the focal point, used from API 21.
     */
    public static void onPullCompat(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        // Below API 21 only the one-argument pull exists, so displacement is dropped there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            edgeEffect.onPull(deltaDistance, displacement);
        }else {
            edgeEffect.onPull(deltaDistance);
        }
    }
}
