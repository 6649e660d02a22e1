package exam.accountkit.internal;

import com.google.android.gms.common.ConnectionResult;

/** Hands a bind result to its handler's broker step on the manager's thread. */
public final class ConnectionResultTask implements Runnable {
    public final ApiConnectionHandler handler;
    public final ConnectionResult result;

    public ConnectionResultTask(ApiConnectionHandler handler, ConnectionResult result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    public void run() {
        // Makes a fresh BrokerConnectTask on every run and runs it inline, on the thread running
        // this task.
        new BrokerConnectTask(handler, result).run();
    }
}
