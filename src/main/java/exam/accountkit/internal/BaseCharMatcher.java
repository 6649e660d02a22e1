package exam.accountkit.internal;

/**
 * Base of the named single-purpose matchers such as {@link HexCharMatcher}, which only describe
 * themselves in toString: unless a subclass overrides {@link #matches}, it matches no char.
 */
public class BaseCharMatcher extends CharMatcher {
    @Override
    public boolean matches(char c) {
        // Subclasses that override only toString match nothing.
        return false;
    }
}
