package exam.accountkit.internal;

/** Supplies the wall clock that {@link ProviderFactory} provides. */
public final class ProviderDelegate {
    private ProviderDelegate() {
    }

    public static TimeSource provide() {
        // Each call reads the current wall clock, in milliseconds since the epoch.
        return System::currentTimeMillis;
    }
}
