/*
 * Holds an event's name, parameters, origin and timestamp as a Parcelable. Writing is delegated to
 * EventParcelCreator, which CREATOR also uses to rebuild instances. The second constructor copies
 * an event under a new timestamp.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class EventParcel extends ParcelableBase {
  public static final Parcelable.Creator<EventParcel> CREATOR = new EventParcelCreator();

  public final String name;

  public final EventParams params;

  public final String origin;

  public final long timestamp;

  @Override
  public final String toString() {
    // The timestamp is not included in the text.
    return "origin=" + origin + ",name=" + name + ",params=" + params;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    EventParcelCreator.writeToParcel(this, parcel, flags);
  }

  public EventParcel(String name,
                     EventParams params,
                     String origin,
                     long timestamp) {
    this.name = name;
    this.params = params;
    this.origin = origin;
    this.timestamp = timestamp;
  }

  public EventParcel(EventParcel event, long timestamp) {
    // The copy shares the source's params object rather than duplicating it.
    Preconditions6.checkNotNull(event);
    this.name = event.name;
    this.params = event.params;
    this.origin = event.origin;
    this.timestamp = timestamp;
  }
}
