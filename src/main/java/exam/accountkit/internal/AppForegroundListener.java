/*
 * Tracks whether the app is in the background and tells registered listeners when that changes.
 * One shared instance receives activity lifecycle and memory callbacks. A UI_HIDDEN trim marks the
 * app as backgrounded, and an activity being created or resumed marks it as foregrounded.
 * compareAndSet makes sure listeners hear only real transitions. Until a callback has fired,
 * checkInBackground asks ActivityManager for the process importance instead. The listener list and
 * the registration flag are guarded by the shared instance's monitor.
 */
package exam.accountkit.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppForegroundListener
        implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public static final AppForegroundListener INSTANCE = new AppForegroundListener();
    public final AtomicBoolean inBackground = new AtomicBoolean();
    /**
     * Becomes true once any callback or the importance probe has settled the state; before that,
     * inBackground holds only its initial false.
     */
    public final AtomicBoolean checkedProcess = new AtomicBoolean();
    public final ArrayList<BackgroundListener> listeners = new ArrayList<>();
    public boolean registered = false;

    /**
     * Registers the shared listener for activity lifecycle and memory callbacks. Only one shared
     * instance is used, so repeated calls don't register it twice.
     *
     * @param application The application object, to access and register callbacks.
     */
    public static void register(Application application) {
        synchronized (INSTANCE) {
            if (INSTANCE.registered) {
                return;
            }
            application.registerActivityLifecycleCallbacks(INSTANCE);
            application.registerComponentCallbacks(INSTANCE);
            INSTANCE.registered = true;
        }
    }

    /**
     * Returns the shared instance.
     */
    public static AppForegroundListener getInstance() {
        return INSTANCE;
    }

    public final void notifyListeners(boolean inBackground) {
        // Holding the shared lock stops addListener on another thread from changing the list
        // during the loop; listeners receive the parameter, not the field.
        synchronized (INSTANCE) {
            for (BackgroundListener listener : listeners) {
                listener.onBackgroundStateChanged(inBackground);
            }
        }
    }

    /**
     * Add a background status listener.
     *
     * @param listener The foreground status listener.
     */
    public void addListener(BackgroundListener listener) {
        synchronized (INSTANCE) {
            listeners.add(listener);
        }
    }

    public boolean isInBackground() {
        return inBackground.get();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {}

    @Override
    public void onLowMemory() {}

    @Override
    public void onTrimMemory(int level) {
        // Only TRIM_MEMORY_UI_HIDDEN counts, and compareAndSet lets just the first such trim
        // notify; later trims while already backgrounded do nothing.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
                && inBackground.compareAndSet(false, true)) {
            checkedProcess.set(true);
            notifyListeners(true);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // True only on a change from background to foreground, so creating or resuming several
        // activities in a row notifies once.
        boolean wasInBackground = inBackground.compareAndSet(true, false);
        checkedProcess.set(true);

        if (wasInBackground) {
            notifyListeners(false);
        }
    }

    public final void onActivityDestroyed(Activity activity) {}

    public final void onActivityPaused(Activity activity) {}

    public final void onActivityResumed(Activity activity) {
        boolean wasInBackground = inBackground.compareAndSet(true, false);
        checkedProcess.set(true);
        if (wasInBackground) {
            notifyListeners(false);
        }
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    public final void onActivityStarted(Activity activity) {}

    public final void onActivityStopped(Activity activity) {}

    @TargetApi(16)
    public boolean checkInBackground(boolean checkNow) {

        if (!checkedProcess.get()) {

            // getMyMemoryState needs API 16, so older devices get the caller's default, and
            // checkedProcess stays false so the next call falls back to the default again.
            if (!ApiLevel.isAtLeastJellyBean()) return checkNow;
            android.app.ActivityManager.RunningAppProcessInfo runningAppProcessInfo =
                    new android.app.ActivityManager.RunningAppProcessInfo();

            ActivityManager.getMyMemoryState(runningAppProcessInfo);

            // getAndSet lets only one caller apply the probe; if a callback set checkedProcess
            // first, its state wins. An importance above IMPORTANCE_FOREGROUND, such as
            // IMPORTANCE_VISIBLE, marks the app as backgrounded.
            if (!checkedProcess.getAndSet(true)
                    && (runningAppProcessInfo.importance
                            > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)) {
                this.inBackground.set(true);
            }
        }

        // Once the state is known, checkNow is ignored.
        return isInBackground();
    }

    public interface BackgroundListener {
        /**
         * Called when the app moves into or out of the background.
         */
        void onBackgroundStateChanged(boolean inBackground);
    }
}
