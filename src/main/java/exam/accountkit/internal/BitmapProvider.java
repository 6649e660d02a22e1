package exam.accountkit.internal;

import android.graphics.Bitmap;

/** Hands out the bitmap of a frame index and can drop them all. */
public interface BitmapProvider {
    void clear();

    /**
     * Returns the bitmap of one frame, selected by its index.
     */
    Bitmap getBitmap(int frameIndex);
}
