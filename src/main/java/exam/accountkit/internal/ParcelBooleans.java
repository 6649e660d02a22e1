package exam.accountkit.internal;

import android.os.Parcel;

/**
 * Helper class for handling boolean values in Parcels.
 */
public final class ParcelBooleans {
  static {
    ParcelBooleans.class.getClassLoader();
  }

  /**
   * Writes boolean to parcel.
   */
  public static void writeBoolean(Parcel dest, boolean val) {
    dest.writeInt(val ? 1 : 0);
  }

  /**
   * Reads boolean from parcel.
   */
  public static boolean readBoolean(Parcel source) {
    // Any nonzero int reads as true; only zero reads as false.
    return source.readInt() != 0;
  }
}
