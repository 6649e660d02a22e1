package exam.accountkit.internal;

import android.content.Context;
import android.content.ServiceConnection;
import java.util.concurrent.Executor;

/** Binds and unbinds service connections for the clients of one process. */
public class ClientSupervisor {
    /**
     * One per process, made by the first getInstance call under the class lock.
     */
    private static ClientSupervisor instance;
    public final Context context;

    public ClientSupervisor(Context context) {
        this.context = context;
    }

    public static synchronized ClientSupervisor getInstance(Context context) {
        if (instance == null) {
            // Holds the application context when there is one, so a first caller's activity is not
            // kept alive.
            instance = new ClientSupervisor(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** Bind flags used unless a client asks otherwise: create the service on bind. */
    public static int getDefaultFlag() {
        return Context.BIND_AUTO_CREATE;
    }

    /** Binds the connection; false when the service could not be found or bound. */
    public boolean bindService(ServiceRequest request, ServiceConnection connection, String tag, Executor executor) {
        try {
            // The flags come from the request. A SecurityException, such as from a service the app
            // may not bind, counts as failure.
            return context.bindService(request.toIntent(), connection, request.bindFlags);
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * Unbinding a connection that is not bound throws IllegalArgumentException, which is
     * swallowed, so calling twice does no harm.
     */
    public void unbindService(String action, String packageName, int bindFlags, ServiceConnection connection, String tag, boolean explicit) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException ignored) {
            // Not bound any more.
        }
    }
}
