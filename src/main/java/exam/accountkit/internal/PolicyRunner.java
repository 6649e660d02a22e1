package exam.accountkit.internal;

import android.os.Binder;

/** Runs a read under the app's own identity (the caller's binder identity cleared). */
public final class PolicyRunner {
    private PolicyRunner() {
    }

    public static <T> T call(java.util.function.Supplier<T> operation) {
        try {
            // The operation may run twice: once as the caller, and once more after a
            // SecurityException.
            return operation.get();
        } catch (SecurityException e) {
            // Retries as this process instead of the binder caller.
            long token = Binder.clearCallingIdentity();
            try {
                return operation.get();
            } finally {
                // Restored in finally; otherwise later calls on this thread would keep the cleared
                // identity.
                Binder.restoreCallingIdentity(token);
            }
        }
    }
}
