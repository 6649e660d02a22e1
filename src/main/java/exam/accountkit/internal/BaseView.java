package exam.accountkit.internal;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for drawn animations. duration and interval both start at 150.
 */
public abstract class BaseView {
    public int alpha;
    public PointF center;
    public DotsListener listener;
    public int duration = 150;
    public int interval = 150;
    /** The animators the last update() started; the next update() cancels them first. */
    private final List<Animator> animators = new ArrayList<>();

    public int height;
    public int width;

    public abstract void draw(Canvas canvas);
    public abstract void prepare();
    public abstract void update();

    /** Cancels the animators that the previous update() started. */
    protected void cancelAnimators() {
        for (Animator animator : animators) {
            animator.cancel();
        }
        animators.clear();
    }

    /** Starts an animator and keeps it for the next update() to cancel. */
    protected void startAnimator(Animator animator) {
        animators.add(animator);
        animator.start();
    }

    /**
     * Clearing when the listener is already null does nothing.
     */
    public void clearListener() {
        if (listener != null) {
            listener = null;
        }
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getDuration() {
        return duration;
    }
    public void setListener(DotsListener listener) {
        this.listener = listener;
    }
    public int getInterval() {
        return interval;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        // center stays null until the first setSize, and each call recomputes it as the midpoint.
        center = new PointF(width/2f, height/2f);
    }

    public boolean isListenerNull() {
        return listener == null;
    }

}
