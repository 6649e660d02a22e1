/*
 * Runnable that calls resumeRegistrations on the stored ClientConnectionTracker when it runs.
 */
package exam.accountkit.internal;

public final class ProxyRunnable implements Runnable {
    public final ClientConnectionTracker tracker;

    public ProxyRunnable(ClientConnectionTracker clientConnectionTracker) {
        this.tracker = clientConnectionTracker;
    }

    @Override
    public final void run() {
        this.tracker.resumeRegistrations();
    }
}
