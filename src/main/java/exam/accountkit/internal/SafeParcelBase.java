package exam.accountkit.internal;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Base of the safe-parcel data holders: subclasses write their fields in writeToParcel. */
public abstract class SafeParcelBase extends AbstractSafeParcelable {
}
