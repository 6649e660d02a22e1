/*
 * Carries an Account and an int session id across a Binder call as a safe-parcel: writeToParcel
 * puts the account under field id 1 and the session id under 2, and CREATOR reads the same ids
 * back, so both sides must keep them in step.
 */
package exam.accountkit.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The account and client session a sign-in request is made for, sent to the sign-in service. */
public final class AuthAccountRequest extends SafeParcelBase {
    public static final Parcelable.Creator<AuthAccountRequest> CREATOR = new Parcelable.Creator<AuthAccountRequest>() {
        @Override
        public AuthAccountRequest createFromParcel(Parcel parcel) {
            // Reads the object header and returns the end position; the loop below consumes fields
            // until it reaches it.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Fields missing from the parcel stay null and 0.
            Account account = null;
            int sessionId = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                        break;
                    case 2:
                        sessionId = SafeParcelReader.readInt(parcel, header);
                        break;
                    // Unknown ids are skipped, so a parcel with extra fields still reads.
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if the fields read past the object's declared end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AuthAccountRequest(account, sessionId);
        }

        @Override
        public AuthAccountRequest[] newArray(int size) {
            return new AuthAccountRequest[size];
        }
    };

    public final Account account;
    public final int sessionId;

    public AuthAccountRequest(Account account, int sessionId) {
        this.account = account;
        this.sessionId = sessionId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null account writes no field, so the reader leaves it null.
        SafeParcelWriter.writeParcelable(parcel, 1, account, flags, false);
        SafeParcelWriter.writeInt(parcel, 2, sessionId);
        // Back-fills the object's size at the position beginObjectHeader returned.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
