/*
 * Rebuilds a PhoneCredentialParcel from a safe-parcel stream, reading a phone credential and a
 * string by field id, and creates typed arrays for it.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.PhoneAuthCredential;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PhoneCredentialCreator2 implements Parcelable.Creator
{
	public final Object createFromParcel(Parcel parcel)
	{
		String text = null;
		PhoneAuthCredential credential = null;
		int end = SafeParcelReader.validateObjectHeader(parcel);
		// Fields can come in any order; each is read by its header until the object's recorded
		// end.
		while (parcel.dataPosition() < end)
		{
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header))
			{
				case 1:
					credential = SafeParcelReader.createParcelable(parcel, header, PhoneAuthCredential.CREATOR);
					break;
				case 2:
					text = SafeParcelReader.createString(parcel, header);
					break;
				default:
					// Unknown ids are skipped so that newer writers with extra fields can still be
					// read.
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}
		// Throws if reading stopped anywhere other than the recorded end; a field that never
		// appeared stays null.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new PhoneCredentialParcel(credential, text);
	}

	public final Object[] newArray(int size)
	{
		return new PhoneCredentialParcel[size];
	}
}
