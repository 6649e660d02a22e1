package exam.accountkit.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * The connection of a {@link Connector} to its remote service. While a bind is in progress the
 * connection is pending; once bound, the connector gets the client (see
 * {@link ServiceConnectedRunnable}).
 */
public class RemoteServiceConnection implements ServiceConnection {
    public final Connector service;
    /**
     * Volatile so a write is seen on other threads without locking; the null-binder path also
     * locks on this connection.
     */
    public volatile boolean connectionPending;

    public RemoteServiceConnection(Connector service) {
        this.service = service;
    }

    public static void setConnectionPending(RemoteServiceConnection connection, boolean pending) {
        connection.connectionPending = pending;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // A null binder cannot be wrapped, so the connection stops counting as pending and only
        // logs; the connector is never told.
        if (binder == null) {
            synchronized (this) {
                connectionPending = false;
            }
            service.host.getMonitor().verbose().log("Service connected with null binder");
            return;
        }
        // Runs ServiceConnectedRunnable at once on the thread that delivered the binder.
        new ServiceConnectedRunnable(this, new RemoteClient.BinderClient(binder)).run();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service.host.getMonitor().verbose().log("Service disconnected");
        // Disconnection goes straight to the connector; the pending flag is left as it is.
        service.onServiceDisconnected(name);
    }

    /** The side that uses the remote service. */
    public abstract static class Connector {
        public final Host host;

        protected Connector(Host host) {
            this.host = host;
        }

        public abstract boolean isConnected();

        public abstract void onServiceConnected(RemoteClient client);

        public abstract void onServiceDisconnected(ComponentName name);
    }

    /** What the connector runs in: gives the log monitor. */
    public interface Host {
        Monitor getMonitor();
    }

    /** Log levels of the monitor. */
    public interface Monitor {
        Level verbose();
    }

    /** One log level. */
    public interface Level {
        void log(String message);
    }
}
