/*
 * When run, passes a new ConnectionResult with code 4 to handleFailure on the controller that
 * ErrorOwner.getController returns.
 */
package exam.accountkit.internal;

import com.google.android.gms.common.ConnectionResult;

public final class ErrorNotifier implements Runnable {

    public final ErrorOwner owner;

    @Override
    public final void run() {
        ErrorOwner.getController(owner).handleFailure(new ConnectionResult(4));
    }


    public ErrorNotifier(ErrorOwner controller) {
        this.owner = controller;
    }

}
