/*
 * Lists the measurement service calls used here; each can throw RemoteException when the call
 * across the binder fails.
 */
package exam.accountkit.internal;

import android.os.Bundle;
import android.os.RemoteException;

/** The remote measurement service as AppMeasurementBridge's calls see it. */
public interface MeasurementService {
    void beginAdUnitExposure(String adUnitId, long elapsedRealtime) throws RemoteException;

    /**
     * The answer arrives through the callback; the method itself returns nothing.
     */
    void getMaxUserProperties(String appId, ResultCallback callback) throws RemoteException;

    void clearConditionalUserProperty(String name, String origin, Bundle params) throws RemoteException;

    void setEventInterceptor(EventInterceptorProxy interceptor) throws RemoteException;
}
