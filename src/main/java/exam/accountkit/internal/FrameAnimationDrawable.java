/*
 * On each draw call, takes the bitmap that the frame cache holds for the clock's current time and
 * stretches it over the drawable's bounds. When the cache has no frame for that time, nothing is
 * drawn. Alpha and color filter both go through one shared Paint, which also filters bitmaps when
 * they are scaled.
 */
package exam.accountkit.internal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.concurrent.ScheduledExecutorService;

/** Draws the frame of an animation that is due at the time of its clock. */
public class FrameAnimationDrawable extends Drawable {
    public final FrameCache cache;
    public final TimeSource clock;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public FrameAnimationDrawable(ScheduledExecutorService executor, FrameCache cache,
            FrameProvider fallbackProvider, TimeSource clock) {
        this.cache = cache;
        this.clock = clock;
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap frame = cache.getFrame(clock.getTimeMS());
        if (frame != null) {
            canvas.drawBitmap(frame, null, getBounds(), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always reports translucent, because a frame may have transparent pixels or may be
        // missing, so views behind this drawable must not be treated as covered.
        return PixelFormat.TRANSLUCENT;
    }
}
