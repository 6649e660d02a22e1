package exam.accountkit.internal;

/**
 * A login step bound to its host screen, told when the host starts and stops.
 */
public abstract class LoginStepBase extends ActivityCallbacks {
    /**
     * Only passes the host on; the start and stop hooks come from ActivityCallbacks.
     */
    public LoginStepBase(ActivityHost host) {
        super(host);
    }
}
