/*
 * Keeps an ordered list of listeners without duplicates for one event source, and tells each of
 * them, in registration order, when the source is created or destroyed.
 */
package exam.accountkit.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListenerRegistry {
    public final EventSource engine;
    public final List<EventSource.EventListener> listeners;

    public ListenerRegistry(EventSource engine) {
        Preconditions6.checkNotNull(engine, "engine");
        this.engine = engine;
        this.listeners = new ArrayList<>();
    }

    public final void addListener(EventSource.EventListener listener) {
        Preconditions6.checkNotNull(listener, "listener");
        // Duplicates are judged by equals, so adding the same listener twice keeps a single entry.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public final void notifyCreated() {
        for (EventSource.EventListener onCreated : this.listeners) {
            // Each creation callback also receives the source's id. Adding a listener during
            // either notification loop makes the ArrayList iterator throw
            // ConcurrentModificationException.
            onCreated.onCreated(this.engine, this.engine.getSourceId());
        }
    }

    public final void notifyDestroyed() {
        Iterator<EventSource.EventListener> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onDestroyed(this.engine);
        }
    }
}
