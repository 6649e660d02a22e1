/*
 * Concrete creator: StringPairCreator parses the two fields, and this class only builds the object
 * and sizes arrays.
 */
package exam.accountkit.internal;

/** Reads a {@link StringPairParcel}: string fields 1 and 2. */
public final class StringPairParcelCreator extends StringPairCreator<StringPairParcel> {
    @Override
    protected StringPairParcel create(String first, String second) {
        return new StringPairParcel(first, second);
    }

    /**
     * Returns an array of the given size with every slot null.
     */
    @Override
    public StringPairParcel[] newArray(int size) {
        return new StringPairParcel[size];
    }
}
