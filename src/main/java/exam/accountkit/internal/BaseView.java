package exam.accountkit.internal;

import android.graphics.Canvas;
import android.graphics.PointF;

/**
 * Base for drawn animations. duration and interval both start at 150.
 */
public abstract class BaseView {
    public int alpha;
    public PointF center;
    public DotsListener listener;
    public int duration = 150;
    public int interval = 150;

    public int height;
    public int width;

    public abstract void draw(Canvas canvas);
    public abstract void prepare();
    public abstract void update();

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
