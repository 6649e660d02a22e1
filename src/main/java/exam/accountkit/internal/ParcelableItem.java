/*
 * Marker interface that adds no members to Parcelable.
 */
package exam.accountkit.internal;

import android.os.Parcelable;

public interface ParcelableItem extends Parcelable {

}
