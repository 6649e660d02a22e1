package exam.accountkit.internal;

import android.graphics.Bitmap;

/** Frame count, size and config of the bitmaps a {@link BitmapCache} makes. */
public interface BitmapSpec {
    /**
     * The number of frames; width, height and config apply to every bitmap.
     */
    int getCount();

    int getWidth();

    int getHeight();

    Bitmap.Config getConfig();
}
