/*
 * Wraps one clearConditionalUserProperty call as a ServiceCall. The constructor captures the
 * bridge, property name, event name and parameter bundle, and run later passes them to the
 * bridge's measurement service.
 */
package exam.accountkit.internal;

import android.os.Bundle;
import android.os.RemoteException;

public final class ClearConditionalPropertyTask extends ServiceCall {
    public final AppMeasurementBridge bridge;
    public final String propertyName;
    public final String eventName;
    public final Bundle eventParams;

    public ClearConditionalPropertyTask(AppMeasurementBridge appMeasurementBridge, String propertyName, String eventName, Bundle bundle) {
        super(appMeasurementBridge, true);
        this.bridge = appMeasurementBridge;
        this.propertyName = propertyName;
        this.eventName = eventName;
        this.eventParams = bundle;
    }

    /**
     * Looks up the service when run is called, not at construction, and passes the result through
     * a null check before making the call.
     */
    @Override // exam.accountkit.internal.ServiceCall
    public final void run() throws RemoteException {
        ((MeasurementService) Preconditions6.checkNotNull(AppMeasurementBridge.getService(this.bridge))).clearConditionalUserProperty(this.propertyName, this.eventName, this.eventParams);
    }
}
