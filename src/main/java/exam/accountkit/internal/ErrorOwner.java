package exam.accountkit.internal;

import com.google.android.gms.common.ConnectionResult;

/**
 * Runs the sign-in step of a connection for a controller and reports a failure back to it.
 * {@link #start} hands over the controller; {@link #stop} ends the step.
 */
public class ErrorOwner {
    /** Told when the sign-in step fails. */
    public interface Controller {
        void handleFailure(ConnectionResult result);
    }

    public Controller controller;
    public boolean started;

    public void start(Controller controller) {
        this.controller = controller;
        this.started = true;
    }

    public void stop() {
        // Only started is cleared. The controller stays, so getController still returns it.
        this.started = false;
    }

    public static Controller getController(ErrorOwner owner) {
        return owner.controller;
    }
}
