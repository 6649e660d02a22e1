package exam.accountkit.internal;

import android.graphics.drawable.Drawable;

/**
 * Gives read and write access to a held {@code Drawable}.
 */
public interface DrawableHolder  {

    /**
     * May return whatever was last set, including null.
     */
    Drawable getDrawable();

    void setDrawable(Drawable drawable);
}
