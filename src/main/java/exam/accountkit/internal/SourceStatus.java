package exam.accountkit.internal;

/** A value passed to an {@link EventSource.Listener} event (see {@link MapEvents}). */
public final class SourceStatus {
}
