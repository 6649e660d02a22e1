package exam.accountkit.internal;

/**
 * Told on every animation frame of a loading view, so its host can redraw.
 */
public interface DotsListener {
    void onUpdate();
}
