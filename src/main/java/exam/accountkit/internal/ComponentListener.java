package exam.accountkit.internal;

/** Told when a {@link BaseComponent} changed. */
public interface ComponentListener {
    /**
     * Carries no detail of what changed.
     */
    void onChanged();
}
