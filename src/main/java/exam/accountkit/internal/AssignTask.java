/*
 * Runnable that, when run, stores into the tracker's lastAppScreen field the value
 * ScreenViewTracker.getLastAppScreen computes from that same tracker.
 */
package exam.accountkit.internal;

public final class AssignTask implements Runnable {
    public final ScreenViewTracker target;

    public AssignTask(ScreenViewTracker target) {
        this.target = target;
    }

    @Override
    public final void run() {
        ScreenViewTracker tracker = this.target;
        tracker.lastAppScreen = ScreenViewTracker.getLastAppScreen(tracker);
    }
}
