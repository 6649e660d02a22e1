/*
 * Forwards each start dispatch directly to the given callbacks' onStart.
 */
package exam.accountkit.internal;

public class StartDispatcher implements LifecycleDispatch {
    @Override
    public void dispatchStart(LifecycleCallbacks callbacks) {
        callbacks.onStart();
    }
}
