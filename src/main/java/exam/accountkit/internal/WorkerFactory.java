package exam.accountkit.internal;

import java.util.concurrent.Executor;

public final class WorkerFactory implements Supplier2<exam.accountkit.internal.Worker> {
    public final ValueProvider<Executor> executorProvider;
    public final ValueProvider<ConfigSource> configProvider;
    public final ValueProvider<Storage> storageProvider;
    public final ValueProvider<EventStore> eventStoreProvider;
    public final ValueProvider<SyncGuard> syncGuardProvider;

    public static exam.accountkit.internal.WorkerFactory create(ValueProvider<Executor> executorProvider,
                                                         ValueProvider<ConfigSource> configProvider,
                                                         ValueProvider<Storage> storageProvider,
                                                         ValueProvider<EventStore> eventStoreProvider,
                                                         ValueProvider<SyncGuard> syncGuardProvider) {
        return new exam.accountkit.internal.WorkerFactory(executorProvider, configProvider, storageProvider, eventStoreProvider, syncGuardProvider);
    }

    public static exam.accountkit.internal.Worker newInstance(Executor executor, ConfigSource config,
                                                       Storage storage,
                                                       EventStore eventStore, SyncGuard syncGuard) {
        return new exam.accountkit.internal.Worker(executor, config, storage, eventStore, syncGuard);
    }

    @Override
    public exam.accountkit.internal.Worker get() {
        return WorkerFactory.newInstance(this.executorProvider.get(), this.configProvider.get(),
                                         this.storageProvider.get(), this.eventStoreProvider.get(),
                                         this.syncGuardProvider.get());
    }

    public WorkerFactory(ValueProvider<Executor> executorProvider, ValueProvider<ConfigSource> configProvider,
                         ValueProvider<Storage> storageProvider, ValueProvider<EventStore> eventStoreProvider,
                         ValueProvider<SyncGuard> syncGuardProvider) {
        super();
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.syncGuardProvider = syncGuardProvider;
    }
}
