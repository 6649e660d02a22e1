/*
 * Animates two progress values, currX and currY, from elapsed time instead of moving a view. start
 * records the start time and the duration of each axis, then a FrameHandler runs frameTask at once
 * and reposts it about every 15 ms. Each frame maps clamped elapsed time through the interpolator,
 * or linearly, stops once the longer duration has passed, and notifies the listener.
 */
package exam.accountkit.internal;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.SystemClock;

@SuppressLint("NewApi")
public class ScrollAnimator {

    public long startTime;

    /**
     * Both fractions stay at 1.0 until a frame recomputes them, and an inactive axis keeps its
     * last value.
     */
    public float currY = 1.0f;
    public float currX = 1.0f;

    /**
     * Guards replacement of the handler and each frame's calculation.
     */
    public final Object lock = new Object();
    public FrameHandler handler;

    @SuppressLint("HandlerLeak")
    public class FrameHandler extends Handler {
        public Runnable frameTask = new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    long currentTime = SystemClock.uptimeMillis();
                    long sinceMillis = currentTime - startTime;
                    if (xActive) {
                        // Clamps elapsed time to this axis's duration, so a shorter axis holds its
                        // end value while frames continue for the longer one.
                        long timeDivided =
                                sinceMillis > durationX ? durationX : sinceMillis;
                        if (interpolator != null) {
                            currX = interpolator.interpolate(timeDivided, durationX);
                        } else {
                            // Linear progress: with durationX 300 and 150 ms elapsed, currX is 150
                            // / 300 = 0.5.
                            currX = timeDivided / (float) durationX;
                        }
                    }

                    if (yActive) {
                        long timeDivided =
                                sinceMillis > durationY ? durationY : sinceMillis;
                        if (interpolator != null) {
                            currY = interpolator.interpolate(timeDivided, durationY);
                        } else {
                            currY = timeDivided / (float) durationY;
                        }
                    }

                    // On the last frame, stop clears both flags and drops the handler, so nothing
                    // is scheduled after this frame.
                    if (currentTime >= finishTime) {
                        ScrollAnimator.this.stop();
                    }

                    if (xActive || yActive) {
                        scheduleNext();
                    }

                    // The listener is called on every frame, including the final one, while lock
                    // is held.
                    if (listener != null) {
                        listener.onUpdate();
                    }
                }
            }
        };

        public void scheduleNext() {
            postAtTime(frameTask, SystemClock.uptimeMillis() + 15);
        }

        public void postNow() {
            post(frameTask);
        }

    }

    public interface Listener {
        void onUpdate();
    }

    public Listener listener;
    public long durationX = 0L;
    public long durationY = 0L;

    public long finishX = 0L;
    public long finishY = 0L;

    public long finishTime = 0L;

    public Easing.Interpolator interpolator;

    public boolean xActive = false;
    public boolean yActive = false;

    public ScrollAnimator(Listener listener) {
        this.listener = listener;
    }

    public void stop() {

        xActive = yActive = false;
        synchronized (lock) {
            if (handler != null) {
                handler.removeMessages(0);
                handler = null;
            }
        }
    }

    public void startScroll(int dx, int dy) {
        startScroll(dx, dy, Easing.Curve.EaseInOutSine);
    }

    public void startScroll(int dx, int dy,
                     Easing.Curve curve) {
        start(dx, dy, Easing.interpolatorOf(curve));
    }

    /**
     * dx and dy are durations in milliseconds of uptime, and any running animation is stopped
     * first.
     */
    public void start(int dx, int dy, Easing.Interpolator interpolator) {
        stop();
        startTime = SystemClock.uptimeMillis();
        durationX = dx;
        durationY = dy;
        finishX = startTime + durationX;
        finishY = startTime + durationY;
        // Frames run until the later of the two axes finishes.
        finishTime = (finishX > finishY) ? finishX : finishY;
        // A zero or negative duration leaves that axis inactive, and if both are inactive no
        // frames start.
        xActive = dx > 0;
        yActive = dy > 0;

        this.interpolator = interpolator;

        if (xActive || yActive) {
            startFrameUpdates();
        }
    }

    public void startScrollY(int dy) {
        startScroll(0, dy, Easing.Curve.EaseInOutSine);
    }

    public float getCurrX() {
        return currX;
    }

    public float getCurrY() {
        return currY;
    }

    public void startFrameUpdates() {
        synchronized (lock) {
            if (handler != null) {
                handler.removeMessages(0);
                handler = null;
            }
            // A new FrameHandler is built on each start, so the calling thread needs a Looper.
            handler = new FrameHandler();
            handler.postNow();
        }
    }
}
