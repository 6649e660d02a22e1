package exam.accountkit.internal;

import android.os.RemoteException;

/** The sign-in service as a revocation call sees it: revokes access for one request. */
public interface RevocationClient {
    /**
     * Asks the service to revoke access for requestId; the answer arrives through callbacks.
     */
    void revoke(SignInServiceCallbacks callbacks, int requestId) throws RemoteException;
}
