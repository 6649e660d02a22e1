/*
 * LifecycleCallback with empty start, stop, pause and resume methods; subclasses override only the
 * ones they need.
 */
package exam.accountkit.internal;

public class NoOpCallback implements LifecycleCallback {
    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
