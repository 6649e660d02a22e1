/*
 * Holds a phone number reduced to digits. The constructor normalizes both parts, and equality and
 * hashing use the printed "+code+number" form. The parcel carries the normalized strings, and
 * reading them runs the same normalization again, which leaves them unchanged.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A phone number as country calling code and national number; prints as {@code +<code><number>}.
 */
public class PhoneNumber implements Parcelable {
    public final String countryCode;
    public final String number;

    public PhoneNumber(String countryCode, String number) {
        // Null becomes empty, and plus signs and outer spaces are dropped: " +44 " first becomes "
        // 44 " and then "44".
        this.countryCode = countryCode == null ? "" : countryCode.replace("+", "").trim();
        // Every non-digit is removed, so "(555) 010-99" becomes "55501099", and null becomes
        // empty.
        this.number = number == null ? "" : number.replaceAll("[^0-9]", "");
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhoneNumber() {
        return number;
    }

    @Override
    public String toString() {
        return "+" + countryCode + number;
    }

    @Override
    public boolean equals(Object o) {
        // Only the printed form is compared, so PhoneNumber("1", "23") equals PhoneNumber("12",
        // "3") because both print "+123".
        return o instanceof PhoneNumber && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
        dest.writeString(number);
    }

    public static final Parcelable.Creator<PhoneNumber> CREATOR = new Parcelable.Creator<PhoneNumber>() {
        @Override
        public PhoneNumber createFromParcel(Parcel in) {
            // The reads follow the write order, country code first and then the number.
            return new PhoneNumber(in.readString(), in.readString());
        }

        @Override
        public PhoneNumber[] newArray(int size) {
            return new PhoneNumber[size];
        }
    };
}
