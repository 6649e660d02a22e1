/*
 * Builds KeyValueParcelable objects from the two strings its StringPairCreator base reads, and
 * makes arrays of them.
 */
package exam.accountkit.internal;

/** Reads a {@link KeyValueParcelable}: string fields 1 and 2. */
public final class KeyValueCreator extends StringPairCreator<KeyValueParcelable> {
    @Override
    protected KeyValueParcelable create(String first, String second) {
        return new KeyValueParcelable(first, second);
    }

    @Override
    public KeyValueParcelable[] newArray(int size) {
        return new KeyValueParcelable[size];
    }
}
