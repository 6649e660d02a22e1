/*
 * ServiceCall that asks the remote measurement service for the maximum user properties of one app
 * id and hands the answer to a ResultCallback.
 */
package exam.accountkit.internal;

import android.os.RemoteException;

public final class MaxUserPropertiesCall extends ServiceCall {
    public final AppMeasurementBridge client;
    public final String appId;
    public final ResultCallback callback;

    public MaxUserPropertiesCall(AppMeasurementBridge client,String appId, ResultCallback callback) {
        super(client, true);
        this.client = client;
        this.appId = appId;
        this.callback = callback;
    }

    @Override
    public final void executeRemote() throws RemoteException {
        MeasurementService s = AppMeasurementBridge.getRemoteService(client);
        // Fails at once if the bridge has no remote service.
        Preconditions6.checkNotNull(s);
        s.getMaxUserProperties(appId,callback);
    }

    @Override
    public final void onFailure() {
         // On failure the callback still fires, with null, so its handler must accept a null
         // result.
         callback.onResult(null);
    }

}
