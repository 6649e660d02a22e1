package exam.accountkit.internal;

/**
 * The entry {@link SingletonHolder} hands out while nothing is registered; it holds the value it
 * was made with (null for the shared one).
 */
public final class EmptyRegistryEntry implements RegistryEntry {
    /**
     * May be null, and nothing here checks it.
     */
    public final Object value;

    public EmptyRegistryEntry(Object value) {
        this.value = value;
    }
}
