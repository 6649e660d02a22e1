/*
 * Carries a Bundle and an int across a Parcel in the SafeParcel layout. writeToParcel puts them in
 * fields 1 and 3 inside an object header. CREATOR reads fields back in any order until the
 * header's end.
 */
package exam.accountkit.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** What the service sends with a connection: its parameters (1) and the connection type (3). */
public class ServiceConnectionInfo implements Parcelable {
    public static final Parcelable.Creator<ServiceConnectionInfo> CREATOR = new Parcelable.Creator<ServiceConnectionInfo>() {
        @Override
        public ServiceConnectionInfo createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the position where this object ends, so the loop stops
            // there even if the parcel holds more data after it.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Bundle params = null;
            int connectionType = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: params = SafeParcelReader.createBundle(parcel, header); break;
                    case 3: connectionType = SafeParcelReader.readInt(parcel, header); break;
                    // Unknown field ids are skipped rather than rejected. A field that never
                    // appears keeps its default of null or 0.
                    default: SafeParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ServiceConnectionInfo(params, connectionType);
        }

        @Override
        public ServiceConnectionInfo[] newArray(int size) {
            return new ServiceConnectionInfo[size];
        }
    };

    public final Bundle params;
    public final int connectionType;

    public ServiceConnectionInfo(Bundle params, int connectionType) {
        this.params = params;
        this.connectionType = connectionType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With the false flag, a null bundle is left out of the parcel, and the reader then leaves
        // params null.
        SafeParcelWriter.writeBundle(parcel, 1, params, false);
        SafeParcelWriter.writeInt(parcel, 3, connectionType);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
