/*
 * Moves a list of items up and down on a sine wave. start records the time and sets running, each
 * reset call while running repositions every item from the elapsed time, and stop ends further
 * updates.
 */
package exam.accountkit.internal;

import java.util.List;

public class WaveAnimator implements Playable {

    public final int amplitude;
    public final List<TrackSpec> items;
    public boolean running;
    public long lastTickMillis;

    public WaveAnimator(List<TrackSpec> items, int amplitude) {
        this.amplitude = amplitude;
        this.items = items;
    }

    @Override
    public void start() {
        running = true;
        lastTickMillis = System.currentTimeMillis();
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public void reset() {
        if (running) {
            animateItems(items);
        }
    }

    // sine wave with a 1500 ms period, each item a third of a period behind the previous one
    public final void animateItem(TrackSpec item, long millisPassed, int index) {
        float frac = (float) millisPassed / 1500;
        // With amplitude 10, index 1 and 375 ms elapsed, the angle is 90 + 120 = 210 degrees and
        // sin is -0.5, so the offset is -5; the int cast truncates toward zero.
        int offset = (int) (amplitude * Math.sin(Math.toRadians(frac * 360 + index * 120)));
        item.setY(item.getInitialY() + offset);
        item.updateRect();
    }

    public void animateItems(List<TrackSpec> items) {
        long now = System.currentTimeMillis();
        if (now - lastTickMillis > 1500) {
            lastTickMillis += 1500;
        }
        long millisPassed = now - lastTickMillis;
        int index = 0;
        for (TrackSpec it : items) {
            animateItem(it, millisPassed, index);
            index++;
        }
    }

}
