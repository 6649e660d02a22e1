/*
 * Base activity listener: a start calls the subclass's handleStart, and a stop goes to
 * ActivityLifecycle.notifyStopped. Activity results are ignored and the listener always reports
 * itself enabled. Subclasses reach their host through the public host field.
 */
package exam.accountkit.internal;

import android.app.Activity;
import android.content.Intent;

public abstract class ActivityCallbacks implements ActivityListener {
    public final ActivityHost host;

    public ActivityCallbacks(ActivityHost host) {
        this.host = host;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        handleStart();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ActivityLifecycle.notifyStopped(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public abstract void handleStart();
}
