/*
 * Carries a token string and a user as a safe-parcelable value that can be written into an Android
 * Parcel.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AuthTokenParcel extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<AuthTokenParcel> CREATOR = new AuthTokenParcelCreator();
	public final String token;
	public final UserParcel user;

	public AuthTokenParcel(String _token, UserParcel _user)
	{
		this.token = _token;
		this.user = _user;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		// The returned start position lets finishObjectHeader go back and record the object's
		// total length once all fields are written.
		int start = SafeParcelWriter.beginObjectHeader(parcel);
		// The token goes under field id 1 and the user under id 2; passing false omits a null
		// field instead of writing a null marker.
		SafeParcelWriter.writeString(parcel, 1, this.token, false);
		SafeParcelWriter.writeParcelable(parcel, 2, this.user, flags, false);
		SafeParcelWriter.finishObjectHeader(parcel, start);
	}

	public final UserParcel getUser()
	{
		return this.user;
	}

	public final String getToken()
	{
		return this.token;
	}
}
