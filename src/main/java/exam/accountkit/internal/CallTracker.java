/*
 * Holds tasks keyed weakly, so a task no longer referenced elsewhere drops out by itself. The flag
 * stored for each task decides whether it survives a suspension that retains calls. Failures use
 * status code 20 for suspensions and ApiManager's disconnected status for release.
 */
package exam.accountkit.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The tasks a client still owes an answer. A suspension fails those that cannot be kept; a
 * release fails them all.
 */
public final class CallTracker {
    private final Map<TaskSource<?>, Boolean> pending = Collections.synchronizedMap(new WeakHashMap<TaskSource<?>, Boolean>());

    /** Tracks a task; {@code retainOnSuspend} keeps it across a connection suspension. */
    public void track(TaskSource<?> source, boolean retainOnSuspend) {
        pending.put(source, retainOnSuspend);
    }

    public boolean hasPending() {
        return !pending.isEmpty();
    }

    public void onSuspended(int cause, boolean retainCalls) {
        // Causes 1 and 3 get their own messages, and any other cause gets the general one; for
        // example, cause 2 gives the plain lost-connection text.
        String reason = cause == 1 ? "The connection to Google Play services was lost due to service disconnection."
                : cause == 3 ? "The connection to Google Play services was lost due to dead object exception."
                : "The connection to Google Play services was lost.";
        if (retainCalls) {
            reason += " Last reason for disconnect: " + cause;
        }
        fail(new Status(20, reason), retainCalls);
    }

    public void release() {
        fail(ApiManager.DISCONNECTED_STATUS, false);
    }

    private void fail(Status status, boolean keepRetained) {
        synchronized (pending) {
            // Loops over a copy so entries can be removed during the loop. Holding the map's own
            // lock keeps track from adding entries mid-pass.
            for (Map.Entry<TaskSource<?>, Boolean> entry : new java.util.ArrayList<>(pending.entrySet())) {
                // With keepRetained false every task fails; with it true, only tasks tracked with
                // false fail.
                if (!keepRetained || !entry.getValue()) {
                    entry.getKey().trySetException(new ApiException(status));
                    pending.remove(entry.getKey());
                }
            }
        }
    }
}
