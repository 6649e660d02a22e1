/*
 * Draws a spinner from Segment parts sized from the view's shorter side and animates it. prepare
 * builds the parts, and update starts endless rotation and pulse animators whose values feed the
 * rotation and scale fields. draw applies both around the center before drawing the parts. prepare
 * must run before draw, since draw uses the parts it creates.
 */
package exam.accountkit.internal;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Spinner made of a hub, a ring and three dots that turn together while the whole drawing pulses.
 */
public class SpinnerDrawable2 extends BaseView {

  public float rotation;
  public float scale;

  public float spokeLength;
  public int spokeCount = 3;
  public Segment hub;
  public Segment ring;
  public Segment[] spokes;

  @Override
  public void prepare() {
    // half of the shorter side
    float size = Math.min(width, height) / 2.0f;

    // Sizes come from the shorter side: a 300 by 200 view gives size 100, dots 66.7 from the
    // center, hub length 25, ring stroke 5 and dot length 16.7.
    spokeLength = size / 1.5f;

    hub = new Segment();
    hub.setPosition(center.x, center.y);
    hub.setColor(alpha);
    hub.setLength(size / 4.0f);

    ring = new Segment();
    ring.setPosition(center.x, center.y);
    ring.setColor(alpha);
    ring.setLength(spokeLength);
    ring.setStyle(Paint.Style.STROKE);
    ring.setStrokeWidth(size / 20.0f);

    spokes = new Segment[spokeCount];
    for (int i = 0; i < spokeCount; i++) {
      spokes[i] = new Segment();
      // Every dot starts straight above the center, and draw rotates each one into place.
      spokes[i].setPosition(center.x, center.y - spokeLength);
      spokes[i].setColor(alpha);
      spokes[i].setLength(size / 6.0f);
    }
  }

  @Override
  public void update() {
    // Earlier animators are cancelled first, so repeated calls do not stack animations.
    cancelAnimators();
    ValueAnimator rotationAnimator = ValueAnimator.ofFloat(0.0f, 360.0f);
    rotationAnimator.setDuration(1500);
    rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
    rotationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animator) {
          setRotation(SpinnerDrawable2.this, (Float) animator.getAnimatedValue());
          if (listener != null) {
            listener.onUpdate();
          }
        }
    });

    // The 1000 ms pulse period differs from the 1500 ms turn, so the two drift against each other.
    ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1.0f, 0.8f, 1.0f);
    scaleAnimator.setDuration(1000);
    scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
    scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animator) {
          setScale(SpinnerDrawable2.this, (Float) animator.getAnimatedValue());
          if (listener != null) {
            listener.onUpdate();
          }
        }
    });

    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.play(rotationAnimator).with(scaleAnimator);
    startAnimator(animatorSet);
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.save();

    // Scale and rotation both pivot on the center, so the spinner shrinks and turns in place.
    canvas.scale(scale, scale, center.x, center.y);
    canvas.rotate(rotation, center.x, center.y);

    hub.draw(canvas);
    ring.draw(canvas);

    for (int i = 0; i < spokeCount; i++) {
      canvas.save();
      // The 120-degree step spreads the dots evenly only while spokeCount is 3; the nested save
      // and restore keep each rotation from adding to the next.
      canvas.rotate(i * 120, center.x, center.y);
      spokes[i].draw(canvas);
      canvas.restore();
    }

    canvas.restore();
  }

  /**
   * These static setters let the anonymous listeners assign the field and return the value set.
   */
  public static float setRotation(SpinnerDrawable2 spinnerDrawable2, float rotation) {
    return spinnerDrawable2.rotation = rotation;
  }

  public static float setScale(SpinnerDrawable2 spinnerDrawable2, float scale) {
    return spinnerDrawable2.scale = scale;
  }
}
