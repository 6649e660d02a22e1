/*
 * Builds frame-animated drawables from decoded animated images. createDrawable accepts only
 * animated images and uses the default options. buildAnimationForImage turns the animation's pixel
 * size into a bounds rectangle, derives a cache key from the animation and those bounds, and
 * passes the key to buildAnimation. buildAnimation pairs a per-key frame cache with a fallback
 * frame provider. Every drawable built here shares the one executor and the uptime-based clock.
 */
package exam.accountkit.internal;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import java.util.concurrent.ScheduledExecutorService;

public class ImageDrawableFactory implements DrawableFactory {

    public final FrameCacheFactory cacheFactory;
    public final ScheduledExecutorService executor;
    public final AnimationKeyFactory keyFactory;
    public final TimeSource clock;
    public final Resources resources;
    public final FrameScaler scaler;

    public ImageDrawableFactory(
            AnimationKeyFactory keyFactory, FrameCacheFactory cacheFactory,
            FrameScaler scaler, ScheduledExecutorService executor,
            Resources resources) {
        this.keyFactory = keyFactory;
        this.cacheFactory = cacheFactory;
        this.scaler = scaler;
        this.executor = executor;
        // Uptime in milliseconds is monotonic and unaffected by wall-clock changes, so frame
        // timing never jumps backwards.
        this.clock = new TimeSource() {
            @Override
            public long getTimeMS() {
                return SystemClock.uptimeMillis();
            }
        };
        this.resources = resources;
    }

    @Override
    public Drawable createDrawable(DecodedImage image) {
        if (image instanceof DecodedAnimatedImage) {
            return buildAnimationForImage(((DecodedAnimatedImage) image).getAnimation(), AnimationOptions.DEFAULT);
        } else {
            // Any other DecodedImage subtype fails here instead of yielding a drawable.
            throw new UnsupportedOperationException("Unrecognized image class: " + image);
        }
    }
    public final FrameAnimationDrawable buildAnimation(AnimationOptions options, AnimationKey key) {
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        FrameCache cache = cacheFactory.create(key, options);
        // When scaleFrames is false, no scaling fallback is used. When it is true, frames are
        // scaled against the current display metrics.
        FrameProvider fallbackFactory = options.scaleFrames
                ? new ScaledFrameProvider(scaler, displayMetrics)
                : EmptyFrameProvider.empty();
        return new FrameAnimationDrawable(executor, cache, fallbackFactory, clock);
    }

    public final FrameAnimationDrawable buildAnimationForImage(
            AnimationSource animation, AnimationOptions options) {
        ImageSize size = animation.getSize();
        // Bounds start at the origin, so a 200 by 100 animation gives Rect(0, 0, 200, 100).
        Rect bounds = new Rect(0, 0, size.getWidth(), size.getHeight());
        AnimationKey key = keyFactory.createKey(animation, bounds);
        return buildAnimation(options, key);
    }
}
