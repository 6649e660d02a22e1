package exam.accountkit.internal;

/**
 * Outcome of a {@link RegexMatcher#match} call; {@link PatternMatchResult} holds a java.util.regex
 * matcher.
 */
public abstract class MatchResultBase {
}
