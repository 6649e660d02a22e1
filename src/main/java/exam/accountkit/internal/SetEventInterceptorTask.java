/*
 * Wraps setting an event interceptor as a ServiceCall that captures the bridge and interceptor and
 * hands the interceptor to the bridge's measurement service when run.
 */
package exam.accountkit.internal;

import android.os.RemoteException;

public final class SetEventInterceptorTask extends ServiceCall {
    public final AppMeasurementBridge bridge;
    public final EventInterceptorProxy interceptor;

    public SetEventInterceptorTask(AppMeasurementBridge appMeasurementBridge, EventInterceptorProxy eventInterceptor) {
        super(appMeasurementBridge, true);
        this.bridge = appMeasurementBridge;
        this.interceptor = eventInterceptor;
    }

    /**
     * The service is fetched at run time and passed through a null check before the call.
     */
    @Override // exam.accountkit.internal.ServiceCall
    public final void run() throws RemoteException {
        ((MeasurementService) Preconditions6.checkNotNull(AppMeasurementBridge.getService(this.bridge))).setEventInterceptor(this.interceptor);
    }
}
