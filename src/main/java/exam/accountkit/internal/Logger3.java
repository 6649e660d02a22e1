/*
 * Logging contract in which every message carries a group name. There are per-severity methods,
 * with and without a Throwable, plus isLoggable for checking a numeric level before logging.
 */
package exam.accountkit.internal;

public interface Logger3 {
  void error(String groupName, String message, Throwable cause);

  void debug(String groupName, String message, Throwable cause);

  void fatal(String groupName, String message);

  void warn(String groupName, String message, Throwable cause);

  void trace(String groupName, String message);

  void info(String groupName, String message);

  void verbose(String groupName, String message);

  void print(String groupName, String message);

  boolean isLoggable(String groupName, int level);

  /**
   * Unlike the named methods, the level is passed as an int together with a message format string.
   */
  void log(int level, String groupName, String argsFormat);

  void debug(String groupName, String message);

  void error(String groupName, String message);

  void warn(String groupName, String message);
}
