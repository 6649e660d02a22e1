package exam.accountkit.internal;

import android.os.Parcelable;

/**
 * An entry that travels in a Parcel.
 */
public interface EntryData extends Parcelable {
}
