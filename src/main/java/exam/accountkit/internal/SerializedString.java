/*
 * Wraps a non-null string as a CharSource. It exposes the string as-is through getName() and
 * toString(), and in quoted form through getChars(), which escapes it once with StringEscaper and
 * caches the result. Equality requires the exact class, so a subclass instance equals only itself.
 */
package exam.accountkit.internal;

import java.io.Serializable;

public class SerializedString
    implements CharSource, Serializable
{
    public final String value;
    public char[] cachedChars;

    public SerializedString(String v)
    {
        // Rejecting null here lets equals, hashCode and getChars use value without checking it for
        // null.
        if (v == null) throw new IllegalStateException("Null String illegal for SerializedString");
        value = v;
    }

    @Override
    public final String getName() { return value; }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o == null || o.getClass() != SerializedString.class) return false;
        return value.equals(((SerializedString) o).value);
    }

    @Override
    public final int hashCode() { return value.hashCode(); }


    /**
     * Returns the quoted characters of the value, computed once and cached.
     */
    @Override
    public final char[] getChars() {
        char[] result = cachedChars;
        if (result == null) {
            cachedChars = result = StringEscaper.getInstance().quoteAsString(value);
        }
        return result;
    }

    @Override
    public final String toString() { return value; }
}
