/*
 * Marker implementation whose constructor ignores its int argument and keeps no state.
 */
package exam.accountkit.internal;

public class PassThroughLogger implements Marker {

  public PassThroughLogger(int value) {
  }
}
