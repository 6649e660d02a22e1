package exam.accountkit.internal;

import android.app.PendingIntent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

/**
 * Runs a {@link ServiceConnectionClient}'s connection events on its looper. arg1 of every message
 * is the connection counter it was sent under; a message from an older connection is dropped.
 * 1 and 7 carry a task to run; 3 a connection progress result (arg2 code, obj resolution);
 * 4 the service being unavailable and 5 a failed local attempt (arg2 code); 6 a lost connection
 * (arg2 cause).
 */
public final class ServiceClientHandler extends Handler {
    private final ServiceConnectionClient<?> client;

    public ServiceClientHandler(ServiceConnectionClient<?> client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public void handleMessage(Message message) {
        // A message from an earlier connect attempt is dropped here, so every sender must put the
        // counter value it sent under into arg1.
        if (client.connectionCounter.get() != message.arg1) {
            return;
        }
        switch (message.what) {
            case 1:
            case 7:
                ((Runnable) message.obj).run();
                return;
            case 3: {
                // Any obj that is not a PendingIntent gives a result with no resolution.
                PendingIntent resolution = message.obj instanceof PendingIntent ? (PendingIntent) message.obj : null;
                reportFailure(new ConnectionResult(message.arg2, resolution));
                return;
            }
            case 5:
                // The local service failed; connectionFailed keeps the next attempt off it.
                if (client.connectionProgressCallbacks != null) {
                    client.connectWithCallback(client.connectionProgressCallbacks);
                    return;
                }
                // fall through: nobody to retry for
            case 4:
                // State 1 is set before the failure is reported, so a callback that reconnects
                // starts from state 1.
                client.setState(1, null);
                reportFailure(new ConnectionResult(message.arg2, null));
                return;
            case 6:
                client.setState(1, null);
                // The suspension is recorded before the callbacks hear of it. The cause comes from
                // arg2.
                client.recordSuspended(message.arg2);
                if (client.connectionCallbacks != null) {
                    client.connectionCallbacks.onConnectionSuspended(message.arg2);
                }
                return;
            default:
                // An unknown code is logged, not thrown, so the looper keeps running.
                Log.wtf("GmsClient", "Don't know how to handle message: " + message.what, new Exception());
        }
    }

    /**
     * The progress callbacks hear the result first, then it is recorded. With no callbacks, the
     * result is only recorded.
     */
    private void reportFailure(ConnectionResult result) {
        if (client.connectionProgressCallbacks != null) {
            client.connectionProgressCallbacks.onConnectionResult(result);
        }
        client.recordFailure(result);
    }
}
