/*
 * Shared supplier that returns Clock.elapsedRealtime() boxed as an Integer. The int cast keeps
 * only the low 32 bits, so values above Integer.MAX_VALUE wrap.
 */
package exam.accountkit.internal;

public final class ElapsedTimeProvider implements Supplier {
    public static final ElapsedTimeProvider INSTANCE = new ElapsedTimeProvider();

    @Override
    public final Object get() {
        FlagReader flagReader = FeatureFlag.reader;
        return Integer.valueOf((int) Clock.elapsedRealtime());
    }
}
