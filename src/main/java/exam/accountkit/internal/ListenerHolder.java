package exam.accountkit.internal;

/**
 * A callback a client still owes a listener; {@link #release} drops the listener so a late
 * delivery after disconnect reaches no one. (Users of play-services' own
 * ListenerHolder.ListenerKey import that class.)
 */
public abstract class ListenerHolder<L> {
    public L listener;

    public ListenerHolder(L listener) {
        this.listener = listener;
    }

    /** Hands the listener, if still held, to {@link #deliver}. */
    public final void run() {
        L current;
        // The listener is read under the lock but delivered outside it, so a slow deliver never
        // holds up release.
        synchronized (this) {
            current = listener;
        }
        // Null after release, and the delivery is then dropped.
        if (current != null) {
            deliver(current);
        }
    }

    public abstract void deliver(L listener);

    public final void release() {
        synchronized (this) {
            listener = null;
        }
    }
}
