package exam.accountkit.internal;

import android.content.Context;
import android.content.ServiceConnection;

/** Binds a connection to a target's service in this app's context. */
public class PackageBinder {
    public final Context context;
    public final ServiceConnection connection;
    public boolean bound;

    public PackageBinder(Context context, ServiceConnection connection) {
        this.context = context;
        this.connection = connection;
    }

    /** Binds once; false when the service could not be bound. */
    public static boolean bind(PackageBinder binder, BindTarget target) {
        // The flag stops a second bind of the same connection; a failed bind leaves bound false
        // and is tried again on the next call.
        if (!binder.bound) {
            binder.bound = binder.context.bindService(target.getServiceIntent(), binder.connection, Context.BIND_AUTO_CREATE);
        }
        return binder.bound;
    }
}
