package exam.accountkit.internal;

/** A source of playback events, known to its listeners by an id. */
public interface EventSource {
    int getSourceId();

    /** Told when a source is created and destroyed (see {@link ListenerRegistry}). */
    interface EventListener {
        /**
         * The id comes with the source here. onDestroyed gets only the source, so a listener
         * needing the id must keep it.
         */
        void onCreated(EventSource source, int sourceId);

        void onDestroyed(EventSource source);
    }

    /** Receives a source's playback events; {@link MapEvents} holds the default reactions. */
    interface Listener {
    }

    /** The set of events raised together since the last report. */
    final class Events {
    }

    /** A failed load of media. */
    final class LoadError {
    }

    /** A playback position. */
    final class Position {
    }
}
