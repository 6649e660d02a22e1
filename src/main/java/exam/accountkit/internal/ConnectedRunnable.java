package exam.accountkit.internal;

/** Runs a tracker's connected handling on the manager's handler thread. */
public final class ConnectedRunnable implements Runnable {
    public final ClientConnectionTracker<?> tracker;

    public ConnectedRunnable(ClientConnectionTracker<?> tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        // Posted so that handleConnected runs on the manager's handler thread, not the caller's.
        tracker.handleConnected();
    }
}
