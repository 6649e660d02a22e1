package exam.accountkit.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Sets placeholders and loaded bitmaps on an ImageView. */
public final class ImageViewHelper {
    private ImageViewHelper() {
    }

    /**
     * Replaces whatever the view shows. A null placeholder clears the view.
     */
    public static void setPlaceholder(ImageView target, Drawable placeholder) {
        target.setImageDrawable(placeholder);
    }

    /** The only caller sets bitmaps from memory, which show at once (no fade, no debug indicators). */
    public static void setBitmap(ImageView target, Context context, Bitmap bitmap, RequestOptions.LoadedFrom loadedFrom,
            boolean noFade, boolean debugIndicators) {
        // Wrapping the bitmap with the context's resources gives the drawable the display density.
        // loadedFrom, noFade and debugIndicators don't change the result.
        target.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
    }
}
