package exam.accountkit.internal;

/**
 * An entry held by {@link SingletonHolder}.
 */
public interface RegistryEntry {
}
