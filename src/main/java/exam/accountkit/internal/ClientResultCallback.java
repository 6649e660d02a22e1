package exam.accountkit.internal;

import com.google.android.gms.common.ConnectionResult;

/**
 * Hears whether one API's client could be reached in the sign-in step; a failure is recorded
 * for that API, and the last report moves the controller on to the service bindings.
 */
public final class ClientResultCallback implements ServiceConnectionClient.ConnectionResultListener {
    public final ConnectionController controller;
    public final Api<?> api;
    public final boolean requirement;

    public ClientResultCallback(ConnectionController controller, Api<?> api, boolean requirement) {
        this.controller = controller;
        this.api = api;
        this.requirement = requirement;
    }

    @Override
    public void onConnectionResult(ConnectionResult result) {
        // Takes the controller's lock, since several API clients may report at the same time.
        ConnectionController.getLock(controller).lock();
        try {
            // Reports arriving after the controller left step 0 are late and change nothing.
            if (!ConnectionController.isStepIdle(controller, 0)) {
                return;
            }
            // Only failures are recorded, but any report, success or not, may be the one that
            // completes the step.
            if (!result.isSuccess()) {
                ConnectionController.recordResultFor(controller, result, api, requirement);
            }
            // The report that completes the step starts the service bindings.
            if (ConnectionController.isStepComplete(controller)) {
                ConnectionController.startServiceBindingsFor(controller);
            }
        } finally {
            ConnectionController.getLock(controller).unlock();
        }
    }
}
