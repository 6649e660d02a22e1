/*
 * Shared supplier that returns the current time from Clock.now() on each call.
 */
package exam.accountkit.internal;

public final class ClockProvider implements Supplier {
    public static final ClockProvider INSTANCE = new ClockProvider();

    @Override
    public final Object get() {
        FlagReader flagReader = FeatureFlag.reader;
        return Clock.now();
    }
}
