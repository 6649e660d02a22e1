package exam.accountkit.internal;

/**
 * Decides which events are kept.
 */
public interface EventFilter {
    /**
     * True keeps the event.
     */
    boolean accept(TapFile tapFile);
}
