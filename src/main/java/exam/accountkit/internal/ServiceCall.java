package exam.accountkit.internal;

import android.os.RemoteException;
import android.os.SystemClock;

/**
 * One call on the remote measurement service, queued on an AppMeasurementBridge. {@link #flag} is
 * the elapsed-realtime stamp taken when the call was made. Subclasses override run(), execute() or
 * executeRemote() (each calls the next by default); a failure is reported to the bridge and
 * onFailure() is called.
 */
public abstract class ServiceCall {
    public final AppMeasurementBridge bridge;
    public final long timestamp;
    public final long flag;
    public final boolean reportErrors;

    public ServiceCall(AppMeasurementBridge bridge, boolean reportErrors) {
        this.bridge = bridge;
        this.timestamp = System.currentTimeMillis();
        // elapsedRealtime does not change with the wall clock, unlike timestamp.
        this.flag = SystemClock.elapsedRealtime();
        this.reportErrors = reportErrors;
    }

    public void run() throws RemoteException {
        execute();
    }

    public void execute() throws RemoteException {
        executeRemote();
    }

    public void executeRemote() throws RemoteException {
    }

    public void onFailure() {
    }

    /** Runs the call now; what it throws goes to the bridge and onFailure(). */
    public final void dispatch() {
        // Once the bridge has failed, run() is skipped and the call goes straight to onFailure().
        if (bridge.failed) {
            onFailure();
            return;
        }
        try {
            run();
        } catch (Exception e) {
            bridge.onError(e, reportErrors);
            onFailure();
        }
    }
}
