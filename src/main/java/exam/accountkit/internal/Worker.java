/*
 * Holds the executor, configuration source, storage, event store and sync guard handed in at
 * construction, and exposes each through a getter, plus the current wall-clock time. The fields
 * are final and set once, so each getter always returns the object given to the constructor.
 */
package exam.accountkit.internal;

import java.util.concurrent.Executor;

/** Background worker built by {@link WorkerFactory} from its executor, config and stores. */
public class Worker {
    protected final Executor executor;
    protected final ConfigSource config;
    protected final Storage storage;
    protected final EventStore eventStore;
    protected final SyncGuard syncGuard;

    /**
     * Stores each argument as given; none is checked for null here.
     */
    public Worker(Executor executor, ConfigSource config, Storage storage, EventStore eventStore,
            SyncGuard syncGuard) {
        this.executor = executor;
        this.config = config;
        this.storage = storage;
        this.eventStore = eventStore;
        this.syncGuard = syncGuard;
    }

    /** Current wall-clock time in milliseconds. */
    public long now() {
        return System.currentTimeMillis();
    }

    public Executor getExecutor() {
        return executor;
    }

    public ConfigSource getConfig() {
        return config;
    }

    public Storage getStorage() {
        return storage;
    }

    public EventStore getEventStore() {
        return eventStore;
    }

    public SyncGuard getSyncGuard() {
        return syncGuard;
    }
}
