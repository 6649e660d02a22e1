package exam.accountkit.internal;

/**
 * Told on the main thread when a download pauses.
 */
public interface PauseListener {
    /**
     * Runs on the main thread, so it must return quickly.
     */
    void onPause();
}
