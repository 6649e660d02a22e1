package exam.accountkit.internal;

/** Told when its host starts. */
public interface LifecycleCallbacks {
    /**
     * Start is the only event here; LifecycleCallback also has resume, pause and stop.
     */
    void onStart();
}
