package exam.accountkit.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered with the Application by AppMeasurementImpl: passes the activities' lifecycle to the
 * screen view tracker (screen state saved and restored; resumed and paused screens).
 */
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    public final AppMeasurementService service;

    /** The second argument is not used. */
    public ActivityLifecycleListener(AppMeasurementService service, Object unused) {
        this.service = service;
    }

    private ScreenViewTracker tracker() {
        // Looked up on every event rather than stored, so the tracker used is whatever the
        // instance holds at the time.
        return service.instance.getEventBroker();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // savedInstanceState is null on a first launch, and the tracker is given it as it is.
        tracker().restoreScreenState(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resume and pause, not start and stop, mark a screen as shown. An activity that is only
        // partly covered therefore counts as left.
        tracker().onActivityStarted(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        tracker().onActivityStopped(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        tracker().saveScreenState(activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        tracker().onActivityDestroyed(activity);
    }
}
