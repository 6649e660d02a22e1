/*
 * Receives the connection outcome of a composite client's anonymous hub and writes it into that
 * client while holding the client's lock, so the update does not interleave with other work
 * guarded by the same lock. The second constructor argument is not stored.
 */
package exam.accountkit.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/** Records how the anonymous hub of a {@link CompositeGoogleApiClient} connected. */
public final class AnonClientCallbacks implements StatusManager {
    public final CompositeGoogleApiClient client;

    public AnonClientCallbacks(CompositeGoogleApiClient client, Object unused) {
        this.client = client;
    }

    @Override
    public void onComplete(Bundle connectionHints) {
        // Connection hints are merged before the success result is recorded and the client is
        // notified.
        CompositeGoogleApiClient.getLock(client).lock();
        try {
            CompositeGoogleApiClient.mergeExtra(client, connectionHints);
            CompositeGoogleApiClient.setAnonResult(client, ConnectionResult.RESULT_SUCCESS);
            CompositeGoogleApiClient.handleSuccess(client);
        } finally {
            CompositeGoogleApiClient.getLock(client).unlock();
        }
    }

    @Override
    public void onFailure(ConnectionResult result) {
        // A failure is stored as the anonymous result and then handed on through the same
        // handleSuccess call that success uses.
        CompositeGoogleApiClient.getLock(client).lock();
        try {
            CompositeGoogleApiClient.setAnonResult(client, result);
            CompositeGoogleApiClient.handleSuccess(client);
        } finally {
            CompositeGoogleApiClient.getLock(client).unlock();
        }
    }
}
