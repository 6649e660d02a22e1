/*
 * Holds everything one explicit screen view needs, so that the view can be logged later on
 * whatever thread runs the task, and then passes it all to the tracker's static logger.
 */
package exam.accountkit.internal;

import android.os.Bundle;

/** Worker side of an explicit screen view: logs it from its parameters. */
public final class ScreenViewTask implements Runnable {
    public final ScreenViewTracker tracker;
    public final Bundle params;
    public final ScreenInfo newScreen;
    public final ScreenInfo oldScreen;
    public final long time;

    public ScreenViewTask(ScreenViewTracker tracker, Bundle params, ScreenInfo newScreen, ScreenInfo oldScreen, long time) {
        this.tracker = tracker;
        this.params = params;
        this.newScreen = newScreen;
        this.oldScreen = oldScreen;
        this.time = time;
    }

    @Override
    public final void run() {
        // Passes the time fixed at construction, not the time at which the task runs.
        ScreenViewTracker.logScreenViewFromBundle(tracker, params, newScreen, oldScreen, time);
    }
}
