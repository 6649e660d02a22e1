package exam.accountkit.internal;

/** Worker side of an activity stop: ends the view of its screen. */
public final class EndCurrentScreenTask implements Runnable {
    public final ScreenViewTracker tracker;
    public final ScreenInfo screen;
    public final long time;

    public EndCurrentScreenTask(ScreenViewTracker tracker, ScreenInfo screen, long time) {
        this.tracker = tracker;
        this.screen = screen;
        this.time = time;
    }

    @Override
    public final void run() {
        // Uses the time captured when the task was made, not the time it runs.
        ScreenViewTracker.endScreen(tracker, screen, false, time);
    }
}
