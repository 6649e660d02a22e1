package exam.accountkit.internal;

import android.content.Context;

/** Download component built by {@link DownloadComponentFactory}: the app context and two clocks. */
public final class DownloadComponent {
    private final Context context;
    private final TimeSource wallClock;
    private final TimeSource monotonicClock;

    public DownloadComponent(Context context, TimeSource wallClock, TimeSource monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }

    public Context getContext() {
        return context;
    }

    public TimeSource getWallClock() {
        return wallClock;
    }

    public TimeSource getMonotonicClock() {
        return monotonicClock;
    }
}
