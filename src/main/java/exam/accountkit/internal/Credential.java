/*
 * Parcelable value of a login's account id, token and issue time, with equality over all three
 * fields. writeToParcel and CREATOR must keep the same field order: two strings, then the long.
 */
package exam.accountkit.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The outcome of a completed login: the account id, the access token and when it was issued.
 * Broadcast with login and update events.
 */
public class Credential implements Parcelable {
    public final String accountId;
    public final String token;
    public final long issuedAt;

    public Credential(String accountId, String token, long issuedAt) {
        this.accountId = accountId;
        this.token = token;
        this.issuedAt = issuedAt;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getToken() {
        return token;
    }

    public long getIssuedAt() {
        return issuedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Credential)) return false;
        Credential c = (Credential) o;
        // Both strings are compared through Equality.areEqual, so two credentials with null ids
        // and tokens and the same time count as equal.
        return issuedAt == c.issuedAt && Equality.areEqual(accountId, c.accountId) && Equality.areEqual(token, c.token);
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, so equal credentials hash alike; with
        // both strings null and issuedAt 5 the result is 31*0 + 5 = 5.
        int h = accountId == null ? 0 : accountId.hashCode();
        h = 31 * h + (token == null ? 0 : token.hashCode());
        return 31 * h + Long.valueOf(issuedAt).hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountId);
        dest.writeString(token);
        dest.writeLong(issuedAt);
    }

    public static final Parcelable.Creator<Credential> CREATOR = new Parcelable.Creator<Credential>() {
        @Override
        public Credential createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, so the first string read becomes the
            // account id, matching the write order.
            return new Credential(in.readString(), in.readString(), in.readLong());
        }

        @Override
        public Credential[] newArray(int size) {
            return new Credential[size];
        }
    };
}
