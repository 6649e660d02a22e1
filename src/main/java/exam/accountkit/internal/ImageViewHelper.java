package exam.accountkit.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

/** Sets placeholders and loaded bitmaps on an ImageView. */
public final class ImageViewHelper {
    public static final int FADE_MILLIS = 200;

    private ImageViewHelper() {
    }

    public static void setPlaceholder(ImageView target, Drawable placeholder) {
        target.setImageDrawable(placeholder);
    }

    /**
     * A bitmap not from memory fades in over what the view shows, unless noFade. Debug indicators
     * are not drawn.
     */
    public static void setBitmap(ImageView target, Context context, Bitmap bitmap, RequestOptions.LoadedFrom loadedFrom,
            boolean noFade, boolean debugIndicators) {
        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        Drawable current = target.getDrawable();
        if (noFade || loadedFrom == RequestOptions.LoadedFrom.MEMORY || current == null) {
            target.setImageDrawable(drawable);
            return;
        }
        TransitionDrawable fade = new TransitionDrawable(new Drawable[]{current, drawable});
        fade.setCrossFadeEnabled(true);
        target.setImageDrawable(fade);
        fade.startTransition(FADE_MILLIS);
    }
}
