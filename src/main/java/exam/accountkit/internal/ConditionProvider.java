package exam.accountkit.internal;

/** An interface that checks a condition */
public interface ConditionProvider {
  /**
   * Check if the condition satisfies or not
   *
   * @return true if condition satisfies otherwise false
   */
  boolean check();
}
