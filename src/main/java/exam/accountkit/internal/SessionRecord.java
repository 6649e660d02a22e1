/*
 * Mutable, parcelable record of one session: a credential, two timestamps, phone status, device
 * id, account name, an origin, a ConnectionState and string extras. writeToParcel and the Parcel
 * constructor must keep the same order. That order is credential, the two longs, three strings,
 * origin, status name, then the extras count followed by key and value pairs. equals and hashCode
 * use every field except the extras.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public final class SessionRecord implements SessionModel {
    /**
     * Parcels are read through the two-argument constructor with a null marker.
     */
    public static final Parcelable.Creator<SessionRecord> CREATOR = new Parcelable.Creator<SessionRecord>() {
        @Override
        public final SessionRecord createFromParcel(Parcel parcel) {
            return new SessionRecord(parcel, (SessionDefaults) null);
        }

        @Override
        public final SessionRecord[] newArray(int size) {
            return new SessionRecord[size];
        }
    };
    public Credential credential;
    public String deviceId;
    public Map<String, String> extras;
    public String accountName;
    public String phoneStatus;
    public long timestamp;
    public long updatedAt;
    /**
     * A new record starts as EMPTY; the Parcel constructor replaces this with the written status.
     */
    public ConnectionState status = ConnectionState.EMPTY;
    public Origin origin;

    /**
     * Only the credential is set; extras start empty, the timestamps at zero and the other
     * reference fields null.
     */
    public SessionRecord(Credential credential) {
        this.extras = new HashMap<String, String>();
        this.credential = credential;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.credential, i);
        parcel.writeLong(this.timestamp);
        parcel.writeLong(this.updatedAt);
        parcel.writeString(this.phoneStatus);
        parcel.writeString(this.deviceId);
        parcel.writeString(this.accountName);
        parcel.writeParcelable(this.origin, i);
        // The status travels as its enum name and is read back with valueOf. It must be non-null
        // when written, and the constant names must match on both sides.
        parcel.writeString(this.status.name());
        // Extras go last, as a count followed by key and value pairs in the map's iteration order.
        parcel.writeInt(this.extras.size());
        for (String key : this.extras.keySet()) {
            parcel.writeString(key);
            parcel.writeString(this.extras.get(key));
        }
    }

    public final Credential getCredential() {
        return this.credential;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final String getAccountName() {
        return this.accountName;
    }

    public final void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public final String getPhoneStatus() {
        return this.phoneStatus;
    }

    public final void setPhoneStatus(String phoneStatus) {
        // Both checks run before the assignment, so phoneStatus changes only if neither throws;
        // the first check receives the current status together with PENDING.
        Preconditions4.checkNotEqual(getStatus(), ConnectionState.PENDING, "Phone status");
        Preconditions4.checkInitialized();
        this.phoneStatus = phoneStatus;
    }

    public final void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void putExtra(String key, String value) {
        this.extras.put(key, value);
    }

    public final Origin getOrigin() {
        return this.origin;
    }

    public final void setOrigin(Origin origin) {
        this.origin = origin;
    }

    public final ConnectionState getStatus() {
        return this.status;
    }

    public final void setStatus(ConnectionState status) {
        this.status = status;
    }

    public final void onPhoneStatusCleared(String status) {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionRecord)) {
            return false;
        }
        SessionRecord other = (SessionRecord) obj;
        // Extras are left out, so records that differ only in extras compare equal.
        if (this.updatedAt != other.updatedAt || this.timestamp != other.timestamp || !Equality.areEqual(this.origin, other.origin) || !Equality.areEqual(this.status, other.status) || !Equality.areEqual(this.credential, other.credential) || !Equality.areEqual(this.deviceId, other.deviceId) || !Equality.areEqual(this.accountName, other.accountName) || !Equality.areEqual(this.phoneStatus, other.phoneStatus)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from 527 and folds in the credential, the two timestamps, origin, status, device id,
     * account name and phone status with multiplier 31. These are the same fields equals compares.
     */
    @Override
    public int hashCode() {
        // The credential and status are dereferenced here, so hashCode throws if either is null;
        // the other object fields hash to zero while unset.
        return ((((((((((((((527 + this.credential.hashCode()) * 31) + Long.valueOf(this.timestamp).hashCode()) * 31) + Long.valueOf(this.updatedAt).hashCode()) * 31) + (this.origin == null ? 0 : this.origin.hashCode())) * 31) + this.status.hashCode()) * 31) + (this.deviceId == null ? 0 : this.deviceId.hashCode())) * 31) + (this.accountName == null ? 0 : this.accountName.hashCode())) * 31) + (this.phoneStatus == null ? 0 : this.phoneStatus.hashCode());
    }

    public SessionRecord(Parcel parcel) {
        this.extras = new HashMap<String, String>();
        // Fields are read in exactly the order writeToParcel writes them; credential and origin
        // use their own classes' loaders.
        this.credential = (Credential) parcel.readParcelable(Credential.class.getClassLoader());
        this.timestamp = parcel.readLong();
        this.updatedAt = parcel.readLong();
        this.phoneStatus = parcel.readString();
        this.deviceId = parcel.readString();
        this.accountName = parcel.readString();
        this.origin = (Origin) parcel.readParcelable(Origin.class.getClassLoader());
        // valueOf throws IllegalArgumentException for a name that is not a ConnectionState
        // constant.
        this.status = ConnectionState.valueOf(parcel.readString());
        this.extras = new HashMap<String, String>();
        // A count of zero leaves extras empty; a duplicate key keeps its last value.
        int size = parcel.readInt();
        for (int ix = 0; ix < size; ix++) {
            String key = parcel.readString();
            String value = parcel.readString();
            this.extras.put(key, value);
        }
    }

    // Used by CREATOR; the marker argument is ignored.
    public SessionRecord(Parcel parcel, SessionDefaults marker) {
        this(parcel);
    }
}
