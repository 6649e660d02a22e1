/*
 * Animates a bar's height toward a level chosen from a speed reading. onSpeed picks the level and
 * starts a rise; each reset call while running advances one step. The rise eases in over 130 ms to
 * the target, then the fall eases out over 500 ms to twice the half width, where reset2 stops it.
 * Levels are fractions of target.getIndex().
 */
package exam.accountkit.internal;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.Random;

public class Track implements Playable
{

    public final TrackSpec target;
    public boolean running;
    public float startLevel;
    public float targetLevel;
    public long startTime;
    public boolean rising;

    public Track(TrackSpec target)
    {
        this.target = target;
    }

    public void onSpeed(float speed)
    {

        // Below 2 the level is 0.2. From 2 to 5.5 it is 0.3 plus nextFloat, capped at 0.6, so
        // about 70% of draws hit the cap. Above 5.5 it is 0.7 plus nextFloat, capped at 1.0.
        float targetLevel;
        if (speed < 2.0f) {
            targetLevel = 0.2f;
        } else if (speed >= 2.0f && speed <= 5.5f) {
            targetLevel = new Random().nextFloat() + 0.3f;

            if (targetLevel > 0.6f) {
                targetLevel = 0.6f;
            }
        } else {
            targetLevel = new Random().nextFloat() + 0.7f;

            if (targetLevel > 1.0f) {
                targetLevel = 1.0f;
            }
        }

        // For example, a height of 80 with an index of 100 is 0.8, so a level of 0.6 is ignored
        // and the running animation continues.
        if (exceeds(targetLevel)) return;

        // Records the current fraction so the rise starts from the bar's present height.
        startLevel = (float) target.getHeight() / target.getIndex();
        this.targetLevel = targetLevel;

        startTime = System.currentTimeMillis();

        rising = true;
        running = true;
    }

    @Override
    public void reset()
    {
        if (running) {
            tick();
        }
    }

    public final void tick()
    {
        long timeWindow = System.currentTimeMillis() - startTime;

        if (rising) {
            accelerate(timeWindow);
        } else {
            decelerate(timeWindow);
        }
    }

    public final void accelerate(long timeWindow) {
        int startHeight = (int) (startLevel * target.getIndex());
        int targetHeight = (int) (targetLevel * target.getIndex());

        AccelerateInterpolator interpolator = new AccelerateInterpolator();

        int delta = targetHeight - startHeight;
        // With the default factor the ratio is the square of elapsed time over 130 ms; at 65 ms
        // the bar is 0.25 of the way.
        float ratio = interpolator.getInterpolation((float) timeWindow / 130);

        int newHeight = startHeight + (int) (delta * ratio);

        // A computed height below the current one is skipped, so the bar never shrinks during a
        // rise.
        if (newHeight < target.getHeight()) {
            return;
        }

        boolean complete = false;

        // After 130 ms the ratio exceeds 1, so the height is clamped and the track switches to
        // falling with a fresh start time.
        if (newHeight >= targetHeight) {
            newHeight = targetHeight;
            complete = true;
        }

        target.setHeight(newHeight);
        target.updateRect();

        if (complete) {
            rising = false;
            startTime = System.currentTimeMillis();
        }
    }

    public final void decelerate(long timeWindow)
    {
        int startHeight = target.getHalfWidth() * 2;
        int targetHeight = (int) (targetLevel * target.getIndex());

        DecelerateInterpolator interpolator = new DecelerateInterpolator();

        int delta = targetHeight - startHeight;
        // The ratio falls from 1 to 0 over 500 ms, so the height moves from targetHeight down to
        // the rest height.
        float ratio = 1 - interpolator.getInterpolation((float) timeWindow / 500);
        int newHeight = startHeight + (int) (delta * ratio);

        // The bar never grows during the fall.
        if (newHeight > target.getHeight()) {
            return;
        }

        // Reaching the rest height ends the animation.
        if (newHeight <= startHeight) {
            reset2();
            return;
        }

        target.setHeight(newHeight);
        target.updateRect();
    }

    public final void reset2()
    {
        target.setHeight(target.getHalfWidth() * 2);
        target.updateRect();

        running = false;
    }

    @Override
    public void start()
    {
        running = true;
    }

    @Override
    public void stop()
    {
        running = false;
    }

    public final boolean exceeds(float levelPercent)
    {
        // The height is divided as a float; for example, 45 over 100 gives 0.45.
        return ((float) target.getHeight() / target.getIndex()) > levelPercent;
    }
}
