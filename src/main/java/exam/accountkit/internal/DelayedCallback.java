/*
 * Runnable that, when run, hands its stored EventStore2 and long value to
 * EventStore2.handleDelayed for deferred handling.
 */
package exam.accountkit.internal;

public final class DelayedCallback implements Runnable {
    public final EventStore2 owner;
    public final long t;

    public DelayedCallback(EventStore2 upper,long lower) {
        this.owner = upper;
        this.t = lower;
    }

    @Override
    public final void run() {
        EventStore2.handleDelayed(this.owner, this.t);
    }
}
