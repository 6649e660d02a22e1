/*
 * Holds a conditional user property and its three lifecycle events, and writes them as a safe
 * parcel. The constructor points the three property fields at one callback. writeToParcel emits
 * every value under a fixed field id inside one object header, so the layout stays readable by the
 * matching creator.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A conditional user property: set when its trigger event is logged within the trigger timeout,
 * kept for its time to live; the timed-out, triggered and expired events are logged on those
 * transitions. ResponseCreator reads it (field ids 2 to 12). {@code property} and
 * {@code userAttribute} are other names of {@code userProperty} used by some callers.
 */
public class ConditionalProperty implements Parcelable {
    /**
     * The creator is typed as a raw ResponseCreator, and the cast to Parcelable.Creator of this
     * class is unchecked.
     */
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ConditionalProperty> CREATOR = new ResponseCreator();

    public String appId;
    public String origin;
    public PropertyCallback userProperty;
    public PropertyCallback property;
    public PropertyCallback userAttribute;
    public long creationTimestamp;
    public boolean active;
    public String triggerEventName;
    public EventParcel timedOutEvent;
    public long triggerTimeout;
    public EventParcel triggeredEvent;
    public long timeToLive;
    public EventParcel expiredEvent;

    public ConditionalProperty(String appId, String origin, PropertyCallback userProperty, long creationTimestamp,
                               boolean active, String triggerEventName, EventParcel timedOutEvent, long triggerTimeout,
                               EventParcel triggeredEvent, long timeToLive, EventParcel expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.userProperty = userProperty;
        // The three property fields share one reference after construction, but only userProperty
        // is parceled (field 4), so reassigning property or userAttribute alone never reaches the
        // parcel.
        this.property = userProperty;
        this.userAttribute = userProperty;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    @Override
    public int describeContents() {
        // Zero says the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the header position, and finishObjectHeader uses it to patch
        // in the written size, so every field write must fall between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null string or parcelable writes nothing for its id, so the
        // reader keeps its default for that field.
        SafeParcelWriter.writeString(parcel, 2, appId, false);
        SafeParcelWriter.writeString(parcel, 3, origin, false);
        // The caller's parcel flags are passed through to each nested parcelable (fields 4, 8, 10
        // and 12).
        SafeParcelWriter.writeParcelable(parcel, 4, userProperty, flags, false);
        SafeParcelWriter.writeLong(parcel, 5, creationTimestamp);
        SafeParcelWriter.writeBoolean(parcel, 6, active);
        SafeParcelWriter.writeString(parcel, 7, triggerEventName, false);
        SafeParcelWriter.writeParcelable(parcel, 8, timedOutEvent, flags, false);
        SafeParcelWriter.writeLong(parcel, 9, triggerTimeout);
        SafeParcelWriter.writeParcelable(parcel, 10, triggeredEvent, flags, false);
        SafeParcelWriter.writeLong(parcel, 11, timeToLive);
        SafeParcelWriter.writeParcelable(parcel, 12, expiredEvent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
