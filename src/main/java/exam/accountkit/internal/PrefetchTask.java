/*
 * Task bound to a ClientConnectionState. When performed, it passes its stored ConnectionResult to
 * ConnectionController.handleFailureFor together with the controller of the SignInTask it was
 * built from.
 */
package exam.accountkit.internal;

import com.google.android.gms.common.ConnectionResult;

public final class PrefetchTask extends ConnectionStateTask {
    public final SignInTask source;
    public final ConnectionResult task;

    public PrefetchTask(SignInTask signInTask, ClientConnectionState state, ConnectionResult connectionResult) {
        super(state);
        this.source = signInTask;
        this.task = connectionResult;
    }

    @Override
    public final void perform() {
        ConnectionController.handleFailureFor(this.source.controller, this.task);
    }
}
