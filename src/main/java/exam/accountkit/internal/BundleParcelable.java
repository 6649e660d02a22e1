/*
 * Wraps a Bundle so it can be iterated by key, read through typed getters and written as a
 * safe-parcel object whose field 2 holds a copy of the bundle. Reading back goes through CREATOR.
 * unwrap and the public field expose the wrapped bundle itself, not a copy.
 */
package exam.accountkit.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BundleParcelable extends AbstractSafeParcelable implements Iterable<String> {

  public static final Parcelable.Creator<BundleParcelable> CREATOR = new BundleParcelableCreator();

  public final Bundle bundle;

  public BundleParcelable(Bundle bundle) {
    this.bundle = bundle;
  }

  public final Iterator<String> iterator() {
    return new BundleKeyIterator(this);
  }

  public final int size() {
    return this.bundle.size();
  }

  public final String toString() {
    return this.bundle.toString();
  }

  public final Bundle copyBundle() {
    return new Bundle(this.bundle);
  }

  public final Object getObject(String key) {
    return this.bundle.get(key);
  }

  public final String getString(String key) {
    return this.bundle.getString(key);
  }

  public final Long getLong(String key) {
    // Bundle.getLong gives 0 for a missing key, so absence looks like a stored 0. getDouble
    // behaves the same way with 0.0.
    return this.bundle.getLong(key);
  }

  public final Double getDouble(String key) {
    return this.bundle.getDouble(key);
  }

  public final void writeToParcel(Parcel parcel, int i) {

    // The returned start position lets finishObjectHeader patch in the object's length after the
    // fields are written.
    int objectParams = SafeParcelWriter.beginObjectHeader(parcel);
    // Field id 2 is the id a reader must match. Passing false means a null bundle is left out
    // instead of being written as a null field.
    SafeParcelWriter.writeBundle(parcel, 2, this.copyBundle(), false);
    SafeParcelWriter.finishObjectHeader(parcel, objectParams);
  }

  public static Bundle unwrap(BundleParcelable parcelable) {
    return parcelable.bundle;
  }
}
