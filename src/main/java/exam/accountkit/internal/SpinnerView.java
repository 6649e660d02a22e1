/*
 * Draws segmentCount segments, each rotated about the view center by its own angle. update starts
 * one endlessly repeating 0 to 360 animator per segment, staggered by index, that stores the angle
 * and notifies the listener; draw reads those angles. prepare must run before draw, since it
 * builds the array draw indexes.
 */
package exam.accountkit.internal;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.PointF;

public class SpinnerView extends BaseView {
  public int segmentCount = 5;
  public Segment[] segments;
  /**
   * Sized from segmentCount when the view is created, so it holds 5 entries.
   */
  public float[] angles = new float[segmentCount];

  public static float[] anglesOf(SpinnerView view) {
    return view.angles;
  }

  @Override
  public void update() {
    cancelAnimators();
    for (int i = 0; i < segmentCount; i++) {
      float to = 360f;
      final ValueAnimator a = ValueAnimator.ofFloat(0, to);

      final int index = i;
      a.setRepeatCount(ValueAnimator.INFINITE);
      a.setDuration(1700);
      // Segment 0 starts at once and segment 4 after 400 ms, so each trails the one before.
      final int delay = i * 100;
      a.setStartDelay(delay);

      a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          angles[index] = (float) animation.getAnimatedValue();

          if (listener != null) {
            listener.onUpdate();
          }
        }
      });
      startAnimator(a);
    }
  }

  @Override
  public void draw(Canvas canvas) {
    for (int i = 0; i < segmentCount; i++) {
      // Saving and restoring around each rotation keeps one segment's rotation from adding to the
      // next.
      canvas.save();
      PointF center = this.center;
      canvas.rotate(angles[i], center.x, center.y);
      segments[i].draw(canvas);
      canvas.restore();
    }
  }

  @Override
  public void prepare() {
    float delta = Math.min(width, height);
    // For a 200 by 300 view the radius is 20, and the segment radii shrink by a sixth of it each:
    // 20, 16.67, 13.33, 10, 6.67.
    float radius = delta / 10.0f;
    segments = new Segment[segmentCount];
    for (int i = 0; i < segmentCount; i++) {
      segments[i] = new Segment();
      segments[i].setOrigin(center.x, radius);
      segments[i].setAlpha(alpha);
      segments[i].setRadius(radius - (i * radius / 6.0f));
    }
  }
}
