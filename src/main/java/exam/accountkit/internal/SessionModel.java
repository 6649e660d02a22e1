package exam.accountkit.internal;

import android.os.Parcelable;

/**
 * A login session record that travels in a Parcel.
 */
public interface SessionModel extends Parcelable {
}
