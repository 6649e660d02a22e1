package exam.accountkit.internal;

import android.graphics.drawable.Drawable;

/** Makes drawables for decoded images. */
public interface DrawableFactory {
    /**
     * Called once per decoded image that needs a drawable.
     */
    Drawable createDrawable(DecodedImage image);
}
