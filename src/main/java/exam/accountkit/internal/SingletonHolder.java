/*
 * Provides one shared instance around an atomic reference to a registry entry; getEntry reads it
 * and returns a shared empty entry while nothing is stored, so callers never receive null.
 */
package exam.accountkit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
    public static final EmptyRegistryEntry EMPTY_ENTRY = new EmptyRegistryEntry(null);
    public final AtomicReference holder;

    public static SingletonHolder getInstance() {
        return INSTANCE;
    }

    public SingletonHolder() {
        this.holder = new AtomicReference<>();
    }

    public final RegistryEntry getEntry() {
        RegistryEntry registryEntry = (RegistryEntry) this.holder.get();
        return registryEntry == null ? EMPTY_ENTRY : registryEntry;
    }
}
