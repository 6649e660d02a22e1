/*
 * Dispatches events to a set of listeners through a looper's handler. Each event is queued with a
 * snapshot of the current listeners, and queued events run in order. Each Holder records the event
 * types it received since its last flush, and both handleMessage and release pass those flags to
 * the EventSender. flushEvents is reentrant: an event sent from inside a listener goes to the tail
 * of the queue and is run by the outer loop, not nested. After release, add does nothing.
 */
package exam.accountkit.internal;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.FlagSet;

import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet<T> {

    public final Clock clock;
    public final CopyOnWriteArraySet<Holder<T>> listeners;
    public final EventSender<T> eventSender;
    public boolean released;
    public final ArrayDeque<Runnable> queuedEvents;
    public final ArrayDeque<Runnable> pendingEvents;
    public final ImageTaskScheduler handler;

    public ListenerSet(Looper looper, Clock clock, EventSender<T> iterationFinishedInvoker) {
        this(new CopyOnWriteArraySet<Holder<T>>(), looper, clock, iterationFinishedInvoker);
    }

    /**
     * Shortcut for a single event: queue it, then flush at once.
     */
    public void sendEvent(int eventType, EventInvoker<T> invoker) {
        queueEvent(eventType, invoker);
        flushEvents();
    }

    public void add(T listener) {
        if (released) {
            return;
        }
        // Null listeners are rejected. Adding the same listener twice keeps one entry, because
        // Holder equality and hash follow the wrapped listener.
        Preconditions6.checkNotNull(listener);
        this.listeners.add(new Holder<>(listener));
    }

    public void queueEvent(int eventType, EventInvoker<T> invoker) {
        // The snapshot is taken at queue time, so later adds don't receive this event. Listeners
        // removed before it runs are skipped through their released flag.
        final CopyOnWriteArraySet<Holder<T>> listenerSnapshot = new CopyOnWriteArraySet<>(listeners);
        pendingEvents.add(
                () -> {
                    for (Holder<T> holder : listenerSnapshot) {
                        holder.invoke(eventType, invoker);
                    }
                });
    }

    public void flushEvents() {
        if (pendingEvents.isEmpty()) {
            return;
        }

        if (!handler.isRunning(0)) {
            ImageTaskScheduler scheduler = handler;
            scheduler.remove(scheduler.getTask(0));
        }


        // This is checked before appending, because the queue is never empty after addAll.
        boolean recursiveFlush = !queuedEvents.isEmpty();
        queuedEvents.addAll(pendingEvents);
        pendingEvents.clear();

        if (recursiveFlush) {
            // Recursive call to flushEvents triggered from an invocation below. The pending events will be handled by the outer call.
            return;
        }

        // Each event is run first and removed afterwards, so it stays at the head while it runs. A
        // nested flush therefore sees a non-empty queue and defers instead of recursing.
        while (!queuedEvents.isEmpty()) {
            queuedEvents.peekFirst().run();
            queuedEvents.removeFirst();
        }
    }

    /**
     * Each holder is released before the set is cleared, so listeners that received events get
     * their final flags. Events already queued still run, but released holders ignore them.
     */
    public void release() {
        for (Holder<T> listenerHolder : listeners) {
            listenerHolder.release(eventSender);
        }
        listeners.clear();
        released = true;
    }

    /**
     * The copy shares this listener set instance, so adds and removes on either are seen by both.
     * Its queues and handler are new.
     */
    public ListenerSet<T> copy(Looper looper, EventSender<T> listenerInvoker) {
        return new ListenerSet<>(listeners, looper, clock, listenerInvoker);
    }

    /**
     * Handler callback that sends each holder's gathered flags. It stops early once the handler
     * reports task 0 running, and always returns true to mark the message handled.
     */
    public final boolean handleMessage(Message msg) {
        for (Holder<T> holder : listeners) {
            holder.flush(eventSender);
            if (handler.isRunning(0)) {
                break;
            }
        }

        return true;
    }

    /**
     * Iteration over a CopyOnWriteArraySet uses a snapshot, so removing inside the loop is
     * allowed. Every holder equal to the listener is released and dropped.
     */
    public void remove(T listener) {
        for (Holder<T> holder : listeners) {
            if (holder.listener.equals(listener)) {
                holder.release(eventSender);
                listeners.remove(holder);
            }
        }
    }

    public ListenerSet(CopyOnWriteArraySet<Holder<T>> listeners, Looper looper, Clock clock, EventSender<T> eventSender) {
        this.clock = clock;
        this.listeners = listeners;
        this.eventSender = eventSender;
        this.queuedEvents = new ArrayDeque<>();
        this.pendingEvents = new ArrayDeque<>();
        // Messages on the looper's handler are routed to handleMessage.
        this.handler = new HandlerTaskScheduler(clock.createHandler(looper, this::handleMessage));
    }

    /**
     * Wraps one listener with the event types it has received since its flags were last sent.
     */
    public static final class Holder<T> {
        public final T listener;
        public boolean hasRun;
        public boolean released;
        public FlagSet.Builder flags;

        public Holder(T listener) {
            this.listener = listener;
            this.flags = new FlagSet.Builder();
        }

        public void invoke(int eventType, EventInvoker<T> invoker) {
            if (released) return;
            // An event type of -1 still runs the listener but records no flag.
            if (eventType != -1) {
                flags.add(eventType);
            }
            hasRun = true;
            invoker.invoke(listener);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj != null && getClass() == obj.getClass() && listener.equals(((Holder) obj).listener);
        }

        public void release(EventSender<T> sender) {
            released = true;
            // A holder that never ran since its last flush gets no final send.
            if (hasRun) {
                sender.send(listener, flags.build());
            }
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }

        public void flush(EventSender<T> sender) {
            if (released || !hasRun) {
                return;
            }
            // The flags are built before the builder is reset, so each send covers only events
            // since the previous flush. For example, events 3 and 5 followed by a flush send {3,5}
            // and leave an empty builder.
            FlagSet builtFlags = flags.build();
            flags = new FlagSet.Builder();
            hasRun = false;
            sender.send(listener, builtFlags);
        }
    }

    public interface EventInvoker<T> {

        void invoke(T listener);

    }

    public interface EventSender<T> {

        void send(T listener, FlagSet flags);

    }

}
