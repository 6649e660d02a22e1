/*
 * An immutable string key/value pair that writes itself to a Parcel as two tagged fields and is
 * read back through KeyValueCreator.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class KeyValueParcelable
  extends SafeParcelBase
{
  public static final Parcelable.Creator<KeyValueParcelable> CREATOR = new KeyValueCreator();
  public final String key;
  public final String value;
  
  public KeyValueParcelable(String key, String value)
  {
    this.key = key;
    this.value = value;
  }
  
  public final void writeToParcel(Parcel dest, int flags)
  {
    // The incoming flags are not used. The variable instead holds the header position that
    // finishHeader takes to close the block, and ids 1 and 2 tag the key and the value.
    flags = ParcelWriter.beginHeader(dest);
    ParcelWriter.writeString(dest, 1, key, false);
    ParcelWriter.writeString(dest, 2, value, false);
    ParcelWriter.finishHeader(dest, flags);
  }
  
  public final String getKey()
  {
    return key;
  }
  
  public final String getValue()
  {
    return value;
  }
}
