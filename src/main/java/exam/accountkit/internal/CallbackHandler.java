package exam.accountkit.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * Runs a client hub's posted work on its looper: message 1 carries a task to run, message 2 a
 * RuntimeException to throw on that thread.
 */
public final class CallbackHandler extends Handler {
    private final ConnectionController2 hub;

    public CallbackHandler(ConnectionController2 hub, Looper looper) {
        super(looper);
        this.hub = hub;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                ((PackageTaskBase) message.obj).run();
                return;
            case 2:
                // Thrown on the looper's thread, so the failure surfaces there and not on the
                // thread that posted it.
                throw (RuntimeException) message.obj;
            default:
                // Unknown ids are only logged, never thrown.
                Log.w("GACStateManager", "Unknown message id: " + message.what + " for " + hub);
        }
    }
}
