/*
 * Provider-backed factory for Storage. Each get() pulls a context, event store, cache store and
 * TimeSource from its four providers and passes them to StorageModule.createStorage, so every call
 * resolves the providers again.
 */
package exam.accountkit.internal;

import android.content.Context;
import javax.inject.Provider;

public final class StorageModuleFactory implements Supplier3<Storage> {
    public final Provider<CacheStore> cacheProvider;
    public final Provider<Context> contextProvider;
    public final Provider<TimeSource> configProvider;
    public final Provider<EventStore> databaseProvider;

    /**
     * The argument order (context, event store, cache store, time source) matches the order in
     * which get() passes the values to provideStorage.
     */
    public StorageModuleFactory(Provider<Context> provider, Provider<EventStore> provider2, Provider<CacheStore> provider3, Provider<TimeSource> provider4) {
        this.contextProvider = provider;
        this.databaseProvider = provider2;
        this.cacheProvider = provider3;
        this.configProvider = provider4;
    }

    public static StorageModuleFactory create(Provider<Context> provider, Provider<EventStore> provider2, Provider<CacheStore> provider3, Provider<TimeSource> provider4) {
        return new StorageModuleFactory(provider, provider2, provider3, provider4);
    }

    public static Storage provideStorage(Context context, EventStore eventStore, CacheStore cacheStore, TimeSource timeSource) {
        Storage createStorage = StorageModule.createStorage(context, eventStore, cacheStore, timeSource);
        // The result of createStorage goes through Preconditions3.checkNotNullWithMessage, with
        // the non-@Nullable provides message, before it is returned.
        Preconditions3.checkNotNullWithMessage(createStorage, "Cannot return null from a non-@Nullable @Provides method");
        return createStorage;
    }

    @Override
    public Storage get() {
        return provideStorage(this.contextProvider.get(), this.databaseProvider.get(), this.cacheProvider.get(), this.configProvider.get());
    }
}
