package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.auth.zze;

import java.util.ArrayList;
import java.util.List;

/**
 * A sign-in result that needs a second factor: the session, the user's factors and the credential
 * of the first step, in the fields {@link ResultParcelCreator2} reads.
 */
public final class ResultParcel extends SafeParcelBase {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ResultParcelCreator2();

    public final String session;
    public final List<Item> factors;
    public final zze credential;

    public ResultParcel(String session, List<Item> factors, zze credential) {
        this.session = session;
        // A null list becomes an empty one, so factors is never null.
        this.factors = factors == null ? new ArrayList<Item>() : factors;
        this.credential = credential;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 to 3 must match what ResultParcelCreator2 reads; changing one breaks reading
        // the parcel.
        SafeParcelWriter.writeString(parcel, 1, session, false);
        SafeParcelWriter.writeTypedList(parcel, 2, factors, false);
        SafeParcelWriter.writeParcelable(parcel, 3, credential, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
