/*
 * Builds Worker objects from five injected Providers for an Executor, ConfigSource, Storage,
 * EventStore and SyncGuard. get pulls one value from each provider per call and passes them to
 * newInstance, which only calls the Worker constructor; create is a static route to the
 * constructor. Whether Workers share dependencies depends on what each provider returns, since get
 * asks every provider anew each time.
 */
package exam.accountkit.internal;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class WorkerFactory implements Supplier3<exam.accountkit.internal.Worker> {
    public final Provider<Executor> executorProvider;
    public final Provider<ConfigSource> configProvider;
    public final Provider<Storage> storageProvider;
    public final Provider<EventStore> eventStoreProvider;
    public final Provider<SyncGuard> syncGuardProvider;

    public static exam.accountkit.internal.WorkerFactory create(Provider<Executor> executorProvider,
                                                         Provider<ConfigSource> configProvider,
                                                         Provider<Storage> storageProvider,
                                                         Provider<EventStore> eventStoreProvider,
                                                         Provider<SyncGuard> syncGuardProvider) {
        return new exam.accountkit.internal.WorkerFactory(executorProvider, configProvider, storageProvider, eventStoreProvider, syncGuardProvider);
    }

    public static exam.accountkit.internal.Worker newInstance(Executor executor, ConfigSource config,
                                                       Storage storage,
                                                       EventStore eventStore, SyncGuard syncGuard) {
        return new exam.accountkit.internal.Worker(executor, config, storage, eventStore, syncGuard);
    }

    @Override
    public exam.accountkit.internal.Worker get() {
        // Providers are called left to right, executor, config, storage, event store, then sync
        // guard, each time get runs; a new Worker is returned on every call and none is kept.
        return WorkerFactory.newInstance(this.executorProvider.get(), this.configProvider.get(),
                                         this.storageProvider.get(), this.eventStoreProvider.get(),
                                         this.syncGuardProvider.get());
    }

    public WorkerFactory(Provider<Executor> executorProvider, Provider<ConfigSource> configProvider,
                         Provider<Storage> storageProvider, Provider<EventStore> eventStoreProvider,
                         Provider<SyncGuard> syncGuardProvider) {
        super();
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.syncGuardProvider = syncGuardProvider;
    }
}
