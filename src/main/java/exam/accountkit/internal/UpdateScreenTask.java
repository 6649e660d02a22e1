package exam.accountkit.internal;

/** Worker side of an activity's screen becoming current: sends the screen view if it changed. */
public final class UpdateScreenTask implements Runnable {
    public final ScreenViewTracker tracker;
    public final ScreenInfo newScreen;
    public final ScreenInfo oldScreen;
    public final long time;
    public final boolean flag;

    public UpdateScreenTask(ScreenViewTracker tracker, ScreenInfo newScreen, ScreenInfo oldScreen, long time, boolean flag) {
        this.tracker = tracker;
        this.newScreen = newScreen;
        this.oldScreen = oldScreen;
        this.time = time;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Uses the screens and time captured at construction, not those current when the worker
        // runs; the last argument is always null.
        ScreenViewTracker.sendScreenView(tracker, newScreen, oldScreen, time, flag, null);
    }
}
