/*
 * register adds an application-wide lifecycle listener that reacts only to the given activity
 * stopping: it then empties the list under the list's own lock and unregisters itself. All other
 * lifecycle events are no-ops.
 */
package exam.accountkit.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;

/** Ties callbacks to an activity: once it stops, the callbacks are dropped so it is not leaked. */
public final class ActivityCallbackRegistry {
    private ActivityCallbackRegistry() {
    }

    public static void register(final Activity activity, final List<?> callbacks) {
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStopped(Activity stopped) {
                // Events come for every activity of the application, so only the same instance
                // counts.
                if (stopped == activity) {
                    synchronized (callbacks) {
                        callbacks.clear();
                    }
                    // Removing itself here means only the first stop clears the list; later stops
                    // of the activity do nothing.
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });
    }
}
