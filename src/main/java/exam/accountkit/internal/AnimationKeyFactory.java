package exam.accountkit.internal;

import android.graphics.Rect;

/** Makes the key of an animation drawn in given bounds. */
public interface AnimationKeyFactory {
    /**
     * Bounds are part of the key, so one animation in two sizes gets two keys.
     */
    AnimationKey createKey(AnimationSource animation, Rect bounds);
}
