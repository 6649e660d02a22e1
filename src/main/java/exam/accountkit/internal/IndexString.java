/*
 * Wraps a string, which may be null, as a value compared by its content.
 */
package exam.accountkit.internal;

/**
 * A string value; {@link IndexIterator} iterates over its positions.
 */
public final class IndexString {
    public final String string;

    public IndexString(String string) {
        this.string = string;
    }

    public static String getString(IndexString indexString) {
        return indexString.string;
    }

    @Override
    public boolean equals(Object o) {
        // String.valueOf turns null into the text "null", so two null strings are equal and hash
        // alike, and a null one also equals "null".
        return o instanceof IndexString && String.valueOf(string).equals(String.valueOf(((IndexString) o).string));
    }

    @Override
    public int hashCode() {
        return String.valueOf(string).hashCode();
    }

    @Override
    public String toString() {
        return string;
    }
}
