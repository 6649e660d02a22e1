/*
 * Holds one phone-auth session record as six final fields and writes them as safe-parcel fields 2
 * to 7. A reader matches them by id, so each id stays bound to its type.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * A phone-auth session record returned by the auth service: fields 2 to 7 in the order that
 * {@link SessionInfoCreator} reads them back.
 */
public final class PhoneSession extends SafeParcelBase {
    public static final Parcelable.Creator<PhoneSession> CREATOR = new SessionInfoCreator();

    public final String sessionId;
    public final boolean registered;
    public final String providerId;
    public final boolean existingProvider;
    public final ConnectionInfo info;
    public final List<String> methods;

    public PhoneSession(String sessionId, boolean registered, String providerId, boolean existingProvider,
            ConnectionInfo info, List<String> methods) {
        this.sessionId = sessionId;
        this.registered = registered;
        this.providerId = providerId;
        this.existingProvider = existingProvider;
        this.info = info;
        // A null list becomes an empty ArrayList, so methods is never null and field 7 is always
        // written.
        this.methods = methods == null ? new ArrayList<String>() : methods;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With the false flag, a null session id is left out of the parcel instead of being
        // written as null.
        SafeParcelWriter.writeString(parcel, 2, sessionId, false);
        // Booleans carry no null marker because a primitive always has a value.
        SafeParcelWriter.writeBoolean(parcel, 3, registered);
        SafeParcelWriter.writeString(parcel, 4, providerId, false);
        SafeParcelWriter.writeBoolean(parcel, 5, existingProvider);
        // The connection info is nested as its own safe-parcel object under id 6.
        SafeParcelWriter.writeParcelable(parcel, 6, info, flags, false);
        SafeParcelWriter.writeStringList(parcel, 7, methods, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
