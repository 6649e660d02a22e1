/*
 * Builds an AuthCredentialInfo from the two strings StringPairCreator reads, passing them in
 * order, and supplies typed arrays for Parcelable arrays.
 */
package exam.accountkit.internal;

/** Reads a {@link AuthCredentialInfo}: string fields 1 and 2. */
public final class AuthCredentialInfoCreator extends StringPairCreator<AuthCredentialInfo> {
    @Override
    protected AuthCredentialInfo create(String first, String second) {
        return new AuthCredentialInfo(first, second);
    }

    @Override
    public AuthCredentialInfo[] newArray(int size) {
        return new AuthCredentialInfo[size];
    }
}
