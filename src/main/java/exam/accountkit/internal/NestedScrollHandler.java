package exam.accountkit.internal;

import android.view.View;

/**
 * A handler sees startNestedScroll first; acceptNestedScroll follows only when that returned true.
 * Around each step of the target's scroll, preScrollNested comes before and scrollNested after,
 * and stopNestedScroll comes last. Every call carries finger, so gestures from different input
 * types can be told apart.
 */
public interface NestedScrollHandler extends NestedScrollBase {

  /**
   * Called when a nested scroll is about to begin.
   *
   * @param nestedView The view requesting to start nested scroll.
   * @param target The target view of the nested scroll.
   * @param nestedScrollAxes The scroll axes.
   * @param finger The input type.
   * @return boolean True if the nested scroll is accepted.
   */
  boolean startNestedScroll(
      View nestedView, View target, int nestedScrollAxes, int finger);

  /**
   * Called after a nested scroll has been accepted.
   *
   * @param takenView The view that has taken the nested scroll.
   * @param target The target view of the nested scroll.
   * @param nestedScrollAxes The scroll axes.
   * @param finger The input type.
   */
  void acceptNestedScroll(
      View takenView, View target, int nestedScrollAxes, int finger);

  /**
   * Called before the target view scrolls.
   *
   * @param scrollingView The view that is scrolling.
   * @param xPixels Horizontal scroll distance in pixels.
   * @param yPixels Vertical scroll distance in pixels.
   * @param consumedPixels Receives the distance consumed here.
   * @param finger The input type.
   */
  void preScrollNested(
      View scrollingView, int xPixels, int yPixels,
      int[] consumedPixels, int finger);


  /**
   * Called when a nested scroll has finished.
   *
   * @param scrolledView The view that has been scrolling.
   * @param finger The input type.
   */
  void stopNestedScroll(View scrolledView, int finger);

  /**
   * Called after the target view has scrolled.
   *
   * @param target The view being scrolled.
   * @param xPixels Horizontal distance consumed.
   * @param yPixels Vertical distance consumed.
   * @param xPixelsEnd Horizontal distance not consumed.
   * @param yPixelsEnd Vertical distance not consumed.
   * @param finger The input type.
   */
  void scrollNested(
      View target, int xPixels, int yPixels,
      int xPixelsEnd, int yPixelsEnd, int finger);

}
