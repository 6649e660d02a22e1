package exam.accountkit.internal;

/** Identifies the client type of an API; compared by identity. */
public final class ClientKey<C> {
}
