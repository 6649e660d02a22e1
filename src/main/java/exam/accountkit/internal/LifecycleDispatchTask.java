/*
 * Replays lifecycle events to a callback that joins late. run reads the owner's current numeric
 * state and makes each callback call whose threshold that state has reached, in the order create,
 * start, resume, stop, destroy.
 */
package exam.accountkit.internal;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleDispatchTask implements Runnable {
    public final LifecycleOwner owner;
    public final LifecycleCallback lifecycleCallback;
    public final String key;

    @Override
    public final void run() {
        if (LifecycleOwner.getState(owner) > 0) {

            // onCreate gets the bundle stored under key in the owner's saved state, or null when
            // the owner has no saved state.
            lifecycleCallback.onCreate(LifecycleOwner.getSavedState(owner) != null ? LifecycleOwner.getSavedState(owner).getBundle(this.key) : null);
        }
        // The checks add up, so a state of 3 gives onCreate, onStart and onResume, and a state of
        // 0 gives no call at all.
        if (LifecycleOwner.getState(owner) >= 2) {
            lifecycleCallback.onStart();
        }
        if (LifecycleOwner.getState(owner) >= 3) {
            lifecycleCallback.onResume();
        }
        if (LifecycleOwner.getState(owner) >= 4) {
            lifecycleCallback.onStop();
        }
        if (LifecycleOwner.getState(owner) >= 5) {
            lifecycleCallback.onDestroy();
        }
    }

    public LifecycleDispatchTask(LifecycleOwner ownerRef, LifecycleCallback callback, String pageId) {
        this.owner = ownerRef;
        this.lifecycleCallback = callback;
        this.key = pageId;
    }
}
