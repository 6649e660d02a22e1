package exam.accountkit.internal;

/** Worker side of a stop with screen reporting off: ends the last screen's view and forgets it. */
public final class ClearScreenTask implements Runnable {
    public final ScreenViewTracker tracker;
    public final long time;

    public ClearScreenTask(ScreenViewTracker tracker, long time) {
        this.tracker = tracker;
        this.time = time;
    }

    @Override
    public final void run() {
        // Ends the screen held when the task runs, not the one held when it was scheduled.
        ScreenViewTracker.endScreen(tracker, tracker.lastScreen, false, time);
        tracker.lastScreen = null;
    }
}
