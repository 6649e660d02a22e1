package exam.accountkit.internal;

/**
 * A value written as given, as a JSON string.
 */
public class LiteralValue {
    public final String literal;

    public LiteralValue(String literal) {
        this.literal = literal;
    }

    public String getLiteral() {
        return literal;
    }

    @Override
    public String toString() {
        // Returns the literal unchanged, with no quoting or escaping added.
        return literal;
    }
}
