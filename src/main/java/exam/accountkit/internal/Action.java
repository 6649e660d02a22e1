/*
 * Callback with no arguments and no result, whose work happens in run.
 */
package exam.accountkit.internal;

public interface Action {
  void run();

}
