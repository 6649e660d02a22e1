package exam.accountkit.internal;

import android.graphics.Bitmap;

/** Frames of one animation. */
public interface FrameCache {
    /** The frame to show at the given time of the animation, or null when none is ready. */
    Bitmap getFrame(long timeMs);
}
