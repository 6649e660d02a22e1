/*
 * Defers one event write: it holds a store, key and timestamp and passes them to the static
 * EventStore2.writeEvent on whatever thread runs it.
 */
package exam.accountkit.internal;

/**
 * Runnable that passes its stored arguments to {@link EventStore2#writeEvent}.
 */
public final class RunnableTask implements Runnable {
    public final EventStore2 target;

    public final String key;

    public final long       timestamp;

    public RunnableTask(
            EventStore2 target,
            String key,
            long timestamp) {
        this.target = target;
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        EventStore2.writeEvent(target, key, timestamp);
    }
}
