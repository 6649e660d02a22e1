/*
 * Static factory that bundles a context, an event store, a cache store and a clock into a
 * DefaultStorage, the only Storage type it builds.
 */
package exam.accountkit.internal;

import android.content.Context;

/** Builds the {@link Storage} that {@link StorageModuleFactory} provides. */
public final class StorageModule {
    /**
     * Private, so the class only serves its static method.
     */
    private StorageModule() {
    }

    public static Storage createStorage(Context context, EventStore eventStore, CacheStore cacheStore,
            TimeSource clock) {
        return new DefaultStorage(context, eventStore, cacheStore, clock);
    }

    /** Storage over an event store and a cache store. */
    public static final class DefaultStorage implements Storage {
        public final Context context;
        public final EventStore eventStore;
        public final CacheStore cacheStore;
        public final TimeSource clock;

        /**
         * Package-private, so outside this package a DefaultStorage can only come from
         * createStorage.
         */
        DefaultStorage(Context context, EventStore eventStore, CacheStore cacheStore, TimeSource clock) {
            this.context = context;
            this.eventStore = eventStore;
            this.cacheStore = cacheStore;
            this.clock = clock;
        }
    }
}
