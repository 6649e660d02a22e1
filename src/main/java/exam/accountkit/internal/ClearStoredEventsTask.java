package exam.accountkit.internal;

/** A screen resumes: the open ad exposures of the EventStore2 start again at {@code time}. */
public class ClearStoredEventsTask implements Runnable {
    public final EventStore2 store;
    public final long time;

    public ClearStoredEventsTask(EventStore2 store, long time) {
        this.store = store;
        this.time = time;
    }

    @Override
    public void run() {
        // Uses the time captured when the task was made, not the time it runs.
        store.restartAll(time);
    }
}
