/*
 * Per-thread holder whose value starts as Long zero in each thread.
 */
package exam.accountkit.internal;

public final class LongThreadLocal extends ThreadLocal {

    public LongThreadLocal() {
    }

    @Override
    public final Object initialValue() {
        return Long.valueOf(0L);
    }
}
