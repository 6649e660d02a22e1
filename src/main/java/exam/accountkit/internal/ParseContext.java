package exam.accountkit.internal;

/**
 * Supplies the current time in milliseconds as a long.
 */
public interface ParseContext {
  long getCurrentTimeMillis();
}
