package exam.accountkit.internal;

/** Runs a tracker's suspension handling, with its cause, on the manager's handler thread. */
public final class SuspendRunnable implements Runnable {
    public final ClientConnectionTracker<?> tracker;
    public final int cause;

    public SuspendRunnable(ClientConnectionTracker<?> tracker, int cause) {
        this.tracker = tracker;
        this.cause = cause;
    }

    @Override
    public void run() {
        // Runs on whatever thread executes this runnable and passes the cause on unchanged.
        tracker.suspendConnection(cause);
    }
}
