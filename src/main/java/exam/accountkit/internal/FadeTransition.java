/*
 * Cross-fades from the drawable currently shown to a new one, and falls back to a wrapped
 * transition when nothing is shown yet.
 */
package exam.accountkit.internal;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public class FadeTransition<T extends Drawable> implements ImageTransition<T> {
    public final ImageTransition<T> delegate;
    public final int duration;

    public FadeTransition(ImageTransition<T> imageTransition, int duration) {
        this.delegate = imageTransition;
        this.duration = duration;
    }

    @Override
    public boolean animate(T drawable, ImageTransition.TransitionCallback transitionCallback) {
        Drawable currentDrawable = transitionCallback.getCurrentDrawable();
        if (currentDrawable == null) {
            // The delegate's own result is discarded, and this path reports false.
            this.delegate.animate(drawable, transitionCallback);
            return false;
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{currentDrawable, drawable});
        // The old drawable fades out while the new one fades in; startTransition takes the
        // duration in milliseconds.
        transitionDrawable.setCrossFadeEnabled(true);
        transitionDrawable.startTransition(this.duration);
        transitionCallback.setDrawable(transitionDrawable);
        return true;
    }
}
