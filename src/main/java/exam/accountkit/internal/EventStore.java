/*
 * Defines a closeable store of events grouped by event context: persisting payloads, loading,
 * counting, deleting or marking events failed, and setting each context's next request time.
 */
package exam.accountkit.internal;

import java.io.Closeable;

public interface EventStore extends Closeable {
  void deleteEvents(Iterable<StoredEvent> events);

  int getTotalCount();

  long getEventCount(EventContext context);

  boolean hasPendingEvents(EventContext context);

  Iterable<EventContext> getTransportContexts();

  Iterable<StoredEvent> loadEvents(EventContext context);

  StoredEvent persist(EventContext context, EventPayload payload);

  void markFailed(Iterable<StoredEvent> events);

  void setNextRequestTime(EventContext context, long time);
}
