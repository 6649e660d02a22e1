package exam.accountkit.internal;

/** Version of the flag registry layout. */
public final class ServiceRegistry {
    /**
     * Starts at 1. This is public and not final, so any class may change it.
     */
    public static int version = 1;

    private ServiceRegistry() {
    }
}
