/*
 * A match result wrapping a regex Matcher; a null Matcher is rejected at construction.
 */
package exam.accountkit.internal;

import java.util.Objects;
import java.util.regex.Matcher;

public final class PatternMatchResult
  extends MatchResultBase
{
  public final Matcher matcher;
  
  public PatternMatchResult(Matcher matcher)
  {
    Objects.requireNonNull(matcher);
    this.matcher = matcher;
  }
}
