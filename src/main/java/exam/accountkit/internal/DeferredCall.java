/*
 * Captures a store, key and timestamp so EventStore2.persistEvent can run later, when whatever
 * receives this Runnable calls run.
 */
package exam.accountkit.internal;

public final class DeferredCall implements Runnable {
  public final EventStore2 owner;
  public final String key;
  public final long timestamp;

  public DeferredCall(EventStore2 owner, String key, long timestamp) {
    this.owner = owner;
    this.key = key;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    EventStore2.persistEvent(owner, key, timestamp);
  }
}
