/*
 * Removes a listener registration as one step of the client call pipeline. prepare hands the task
 * source to the call tracker. run drops the keyed entry from the connection's registrations and
 * completes the task. The two report methods fail the task instead.
 */
package exam.accountkit.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;

/**
 * Drops a listener registration from its client's tracker; the task gets true when the
 * registration was there to remove.
 */
public final class UnregisterListenerCall extends ApiCall<Boolean, Object> {
    public final ListenerHolder.ListenerKey<?> key;
    public final TaskSource<Boolean> source;

    public UnregisterListenerCall(ListenerHolder.ListenerKey<?> key, TaskSource<Boolean> source) {
        super(4);
        this.key = key;
        this.source = source;
    }

    @Override
    public void prepare(CallTracker tracker, boolean connecting) {
        tracker.track(source, connecting);
    }

    @Override
    public void run(ClientConnectionTracker<?> tracker) {
        // remove returns null when no registration had this key, and that gives a false result
        // rather than an error.
        ListenerRegistration removed = tracker.getRegistrations().remove(key);
        source.trySetResult(removed != null);
    }

    @Override
    public void reportStatus(Status status) {
        source.trySetException(new ApiException(status));
    }

    @Override
    public void reportException(Exception exception) {
        source.trySetException(exception);
    }
}
