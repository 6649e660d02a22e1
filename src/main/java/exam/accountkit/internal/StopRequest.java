package exam.accountkit.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * The connection of a MetadataStore to the measurement service. A lost connection is handled on
 * the measurement worker thread (ServiceBindingTask).
 */
public class StopRequest implements ServiceConnection {
    public final MetadataStore store;

    public StopRequest(MetadataStore store) {
        this.store = store;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // A null binder is passed on as null rather than wrapped.
        store.onServiceConnected(binder == null ? null : new MeasurementServiceProxy(binder));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // The lost connection is queued to the measurement task executor, not handled on this
        // callback's thread.
        store.appMeasurement.getTaskExecutor().execute(new ServiceBindingTask(this, name));
    }
}
