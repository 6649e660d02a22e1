package exam.accountkit.internal;

/** Passes a host's start on to its callbacks. */
public interface LifecycleDispatch {
    /**
     * The callbacks come with each call; the dispatcher does not hold them.
     */
    void dispatchStart(LifecycleCallbacks callbacks);
}
