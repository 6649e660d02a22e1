/*
 * Filter for TapFile objects that rejects every file offered to accept.
 */
package exam.accountkit.internal;

/**
 * Always returns false.
 */
public class NoOpListener2 implements TapFileListener {
  @Override
  public boolean accept(TapFile file) {
    return false;
  }
}
