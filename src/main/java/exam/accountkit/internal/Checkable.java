package exam.accountkit.internal;

/**
 * Reports a single checked state.
 */
public interface Checkable {

  /**
   * Returns whether the state is currently checked.
   *
   * @return true if checked
   */
  boolean isChecked();
}
