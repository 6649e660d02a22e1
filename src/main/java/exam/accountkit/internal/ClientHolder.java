package exam.accountkit.internal;

/** The helper of the latest AppMeasurementImpl built. */
public final class ClientHolder {
    /**
     * Volatile so that a helper set on one thread is seen by readers on others; null until one is
     * set.
     */
    public static volatile SharedPrefsHelper helper;

    private ClientHolder() {
    }
}
