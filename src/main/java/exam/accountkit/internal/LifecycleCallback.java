package exam.accountkit.internal;

/** Told when its host starts, resumes, pauses and stops. */
public interface LifecycleCallback {
    void onResume();

    void onPause();

    /**
     * Same signature as LifecycleCallbacks.onStart, though this interface does not extend it.
     */
    void onStart();

    void onStop();
}
