package exam.accountkit.internal;

import android.graphics.drawable.Drawable;

/** Shows a newly loaded drawable, possibly animated; returns whether it set the drawable itself. */
public interface ImageTransition<T> {
    /**
     * A false result leaves setting the drawable to the caller.
     */
    boolean animate(T current, TransitionCallback callback);

    /** The view side: the drawable shown now and a way to replace it. */
    interface TransitionCallback {
        Drawable getCurrentDrawable();

        void setDrawable(Drawable drawable);
    }
}
