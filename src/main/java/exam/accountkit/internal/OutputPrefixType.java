/*
 * Named output prefix kinds, exposed as four shared constants; toString returns the stored name.
 * equals is not overridden, so a new instance with the same name is not equal to the constant.
 */
package exam.accountkit.internal;

public final class OutputPrefixType {
    public static final OutputPrefixType TINK = new OutputPrefixType("TINK");
    public static final OutputPrefixType CRUNCHY = new OutputPrefixType("CRUNCHY");
    public static final OutputPrefixType LEGACY = new OutputPrefixType("LEGACY");
    public static final OutputPrefixType NO_PREFIX = new OutputPrefixType("NO_PREFIX");

    public final String prefix;

    public OutputPrefixType(String prefix) {
        this.prefix = prefix;
    }

    /**
     * @return a human-readable string that represents {@code this}.
     */
    @Override
    public final String toString() {
        return prefix;
    }
}
