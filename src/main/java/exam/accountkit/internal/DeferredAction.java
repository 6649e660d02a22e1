package exam.accountkit.internal;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

/** Waits for the view to be laid out, then runs the creator's load into it. */
public class DeferredAction implements ViewTreeObserver.OnPreDrawListener {
    public final RequestCreator2 creator;
    public final ImageView target;
    public Callback callback;

    public DeferredAction(RequestCreator2 creator, ImageView target, Callback callback) {
        this.creator = creator;
        this.target = target;
        this.callback = callback;
        target.getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    public boolean onPreDraw() {
        ViewTreeObserver observer = target.getViewTreeObserver();
        if (!observer.isAlive()) {
            return true;
        }
        // Still no size: keep waiting.
        if (target.getWidth() <= 0 || target.getHeight() <= 0) {
            return true;
        }
        observer.removeOnPreDrawListener(this);
        creator.into(target, callback);
        return true;
    }

    public void cancel() {
        callback = null;
        ViewTreeObserver observer = target.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        }
    }
}
