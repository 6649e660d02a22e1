package exam.accountkit.internal;

/**
 * Screen View hit.
 */
public class ScreenViewHit extends HitBuilder<ScreenViewHit> {

  /**
   * Constructs a screen view hit.
   */
  public ScreenViewHit() {
    set("", "screenview");
  }
}
