/*
 * Runs a revocation call and completes with the Status it produces: doExecute hands the client a
 * StatusResultCallback wrapping this handler, and onResult passes the resulting Status to
 * setResult.
 */
package exam.accountkit.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class RevocationRequestHandler extends BaseRequestHandler implements StatusListener {
    public RevocationRequestHandler(ClientOptions options) {
        super(options);
    }

    @Override
    public final void doExecute(Api.ApiOptions client) throws RemoteException {
        // The client must be a CallResult whose getClient() is a RevocationClient; any other type
        // fails with ClassCastException.
        CallResult callhandler = (CallResult)client;
        ((RevocationClient)callhandler.getClient()).revoke(new StatusResultCallback(this), callhandler.getRequestId());
    }

    @Override
    public final Result createFailedResult(Status status) {
        // A Status is itself a Result, so a failure is reported as the failing status without
        // wrapping.
        return status;
    }

    /** The revocation's Status completes the call. */
    @Override
    public final void onResult(Status status) {
        setResult(status);
    }
}
