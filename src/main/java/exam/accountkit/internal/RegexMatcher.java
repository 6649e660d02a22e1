/*
 * Base for matchers that turn an input sequence into a MatchResultBase.
 */
package exam.accountkit.internal;

public abstract class RegexMatcher {
    public abstract MatchResultBase match(CharSequence input);
}
