package exam.accountkit.internal;

import android.util.Log;

import java.io.IOException;

/**
 * Runnable task for handling RPC timeout scenarios.
 * <p>
 * This class takes a listener instance and attempts to fail it with an IOException
 * indicating a timeout condition. If that attempt succeeds, it logs a warning
 * message to indicate the lack of a response.
 * </p>
 */
public final class RpcTimeoutTask implements Runnable {

    /**
     * The listener to notify when a timeout occurs.
     */
    public final ApiClient3 listener;

    /**
     * Constructs a new RpcTimeoutTask with the specified listener.
     *
     * @param listener The ApiClient3 instance to be notified on timeout.
     */
    public RpcTimeoutTask(ApiClient3 listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Attempt to fail the listener with a timeout error.
        if (this.listener.tryFail(new IOException("TIMEOUT"))) {
            // tryFail returns true only for the call that actually failed the listener, so the
            // warning is logged once and not when a response already settled it.
            Log.w("Rpc", "No response");
        }
    }
}
