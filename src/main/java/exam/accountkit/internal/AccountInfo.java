/*
 * Fields are final and set only in the constructor; writeToParcel frames them in a safe-parcel
 * object header, and they are read back through CREATOR.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The account a connection runs for and its configuration, as safe-parcel fields 1 and 2. */
public final class AccountInfo extends SafeParcelBase {
    public static final Parcelable.Creator<AccountInfo> CREATOR = new AccountInfoCreator();
    public final String accountName;
    public final String configuration;

    public AccountInfo(String accountName, String configuration) {
        this.accountName = accountName;
        this.configuration = configuration;
    }

    public String getConfiguration() {
        return configuration;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The start is kept so finishObjectHeader can write back the length; false means a null
        // string is omitted rather than written as a null field.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, accountName, false);
        SafeParcelWriter.writeString(parcel, 2, configuration, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
