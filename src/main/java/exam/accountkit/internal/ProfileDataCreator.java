/*
 * Rebuilds a ProfileData from a Parcel laid out as id-tagged fields. It reads a header for the end
 * position, then loops over field headers and stores each value by its id (2 to 14). Nested
 * objects are read through their own CREATORs, and the list is read as a typed list of Item. Once
 * the loop ends, every collected value goes to the ProfileData constructor.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.zze;

import java.util.ArrayList;

public final class ProfileDataCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(final Parcel parcel) {
    // These defaults stand for any field missing from the parcel: 0 for the two times, false for
    // the flags, and null for the strings, nested objects and list.
    long modifiedTime = 0L;
    long createdTime = 0L;
    String displayName = null;
    String email = null;
    String phoneNumber = null;
    String photoUrl = null;
    ProviderInfo providerInfo = null;
    String providerId = null;
    String uid = null;
    zze metadata = null;
    ArrayList<Item> list = null;
    boolean isNewUser = false;
    boolean isAnonymous = false;
    // The end position bounds the loop, so fields past it are never read. It is passed back to
    // finishHeader after the loop.
    final int end = ParcelFieldReader.readHeader(parcel);
    while (parcel.dataPosition() < end) {
      final int field = ParcelFieldReader.readFieldHeader(parcel);
      switch (ParcelFieldReader.getFieldId(field)) {
        // Id 1 has no case and falls through to the default skip. The stored ids start at 2.
        case 2: {
          displayName = ParcelFieldReader.readString(parcel, field);
          break;
        }
        case 3: {
          email = ParcelFieldReader.readString(parcel, field);
          break;
        }
        case 4: {
          isNewUser = ParcelFieldReader.readBoolean(parcel, field);
          break;
        }
        case 5: {
          phoneNumber = ParcelFieldReader.readString(parcel, field);
          break;
        }
        case 6: {
          photoUrl = ParcelFieldReader.readString(parcel, field);
          break;
        }
        case 7: {
          // A nested ProviderInfo is rebuilt by ProviderInfo.CREATOR inside this field's bounds.
          // Field 13 is read the same way with zze.CREATOR.
          providerInfo = ParcelFieldReader.readParcelable(parcel, field, ProviderInfo.CREATOR);
          break;
        }
        case 8: {
          providerId = ParcelFieldReader.readString(parcel, field);
          break;
        }
        case 9: {
          uid = ParcelFieldReader.readString(parcel, field);
          break;
        }
        case 10: {
          createdTime = ParcelFieldReader.readLong(parcel, field);
          break;
        }
        case 11: {
          modifiedTime = ParcelFieldReader.readLong(parcel, field);
          break;
        }
        case 12: {
          isAnonymous = ParcelFieldReader.readBoolean(parcel, field);
          break;
        }
        case 13: {
          metadata = ParcelFieldReader.readParcelable(parcel, field, zze.CREATOR);
          break;
        }
        case 14: {
          // Each element is created with Item.CREATOR. The list stays null when field 14 is
          // absent.
          list = ParcelFieldReader.readTypedList(parcel, field, Item.CREATOR);
          break;
        }
        // Unknown ids are skipped, so the loop can move past fields this creator does not store.
        default: {
          ParcelFieldReader.skipUnknownField(parcel, field);
          break;
        }
      }
    }
    ParcelFieldReader.finishHeader(parcel, end);
    // The arguments follow field-id order from 2 to 14: display name, email, isNewUser, phone
    // number, photo URL, ProviderInfo, provider id, uid, created time, modified time, isAnonymous,
    // zze value, then the list.
    return new ProfileData(
        displayName,
        email,
        isNewUser,
        phoneNumber,
        photoUrl,
        providerInfo,
        providerId,
        uid,
        createdTime,
        modifiedTime,
        isAnonymous,
        metadata,
        list);
  }

  /**
   * Creates a new array of profile data.
   *
   * @param length The length of the array.
   * @return A new array of profile data.
   */
  @Override
  public final Object[] newArray(final int length) {
    return new ProfileData[length];
  }
}
