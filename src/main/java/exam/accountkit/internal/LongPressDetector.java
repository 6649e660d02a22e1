package exam.accountkit.internal;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Reports a press that is released within the long press timeout without
 * moving farther than the touch slop.
 */
public class LongPressDetector {

    public final float touchSlop;

    /**
     * True from a down until the pointer strays beyond the slop, is released or is cancelled.
     */
    public boolean longPressPending;

    public boolean isPressed;

    public long downTime;

    public float downX;

    public float downY;

    public LongPressListener longPressListener;

    public interface LongPressListener {
        /**
         * Called when a press has been released within the long press timeout.
         * The return value is ignored.
         */
        boolean onLongPress();
    }

    public static LongPressDetector create(Context context) {
        return new LongPressDetector(context);
    }

    public LongPressDetector(Context context) {
        // The slop is in pixels for this context's display.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Starts with no listener and no press.
        resetState();
    }

    /**
     * Sets the listener to receive detection events.
     */
    public void setListener(LongPressListener longPressListener) {
        this.longPressListener = longPressListener;
    }

    /**
     * Removes the listener and clears the state of this detector.
     */
    public void resetState() {
        // The listener is dropped too, so it must be set again after a reset.
        longPressListener = null;
        clearState();
    }

    /**
     * Returns true while a pointer is down.
     */
    public boolean isPending() {
        return isPressed;
    }

    /**
     * Passes a MotionEvent through to the detector, possibly notifying
     * the listener.
     *
     * @return whether the event was consumed.
     */
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isPressed = true;
                longPressPending = true;
                downTime = event.getEventTime();
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Each axis is checked on its own, so the slop bounds a square around the down
                // point, not a circle.
                if (Math.abs(event.getX() - downX) > touchSlop
                        || Math.abs(event.getY() - downY) > touchSlop) {
                    // Moved too far, clear this long press state.
                    longPressPending = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                isPressed = false;

                // The release point is checked as well, since a jump can occur with no move event
                // in between.
                if (Math.abs(event.getX() - downX) > touchSlop
                        || Math.abs(event.getY() - downY) > touchSlop) {
                    // Moved too far, clear this long press state.
                    longPressPending = false;
                }

                if (longPressPending) {
                    long now = event.getEventTime();
                    // Both times come from event timestamps, so the gap is measured on the event
                    // clock, not the wall clock.
                    long elapsed = now - downTime;
                    // Only a release within the long press timeout is reported.
                    if (elapsed <= ViewConfiguration.getLongPressTimeout() && longPressListener != null) {
                        longPressListener.onLongPress();
                    }
                }
                // Cleared on every release, so one press reports at most once.
                longPressPending = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                isPressed = false;
                longPressPending = false;
                break;
        }

        // Every event is consumed.
        return true;
    }

    /**
     * Clears all pending and active press state.
     * After calling this method, {@link #isPending()} will return false.
     */
    public void clearState() {
        isPressed = false;
        longPressPending = false;
    }
}
