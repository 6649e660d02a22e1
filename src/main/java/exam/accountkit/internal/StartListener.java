package exam.accountkit.internal;

/**
 * Told on the main thread when a download starts or resumes.
 */
public interface StartListener {
    /**
     * Called for both a fresh start and a resume, which it cannot tell apart.
     */
    void onStartOrResume();
}
