/*
 * Contract for something that can be reset, started and stopped.
 */
package exam.accountkit.internal;

public interface Playable {
  public void reset();
  public void start();
  public void stop();
}
