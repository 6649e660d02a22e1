/*
 * Declares a pool that hands out bitmaps by size and config, takes them back, and releases memory.
 */
package exam.accountkit.internal;

import android.graphics.Bitmap;

public interface BitmapPool {
    public void clearMemory();

    public Bitmap get(int width, int height, Bitmap.Config config);

    public Bitmap getDirty(int width, int height, Bitmap.Config config);

    public boolean put(Bitmap bitmap);

    public void trimMemory(int level);
}
