/*
 * Endless spinner. prepare builds a bar sized from the smaller view dimension, update starts a
 * looping one-second rotation, and draw rotates the canvas about the center by the current angle.
 * prepare must run before draw, because shape starts as null.
 */
package exam.accountkit.internal;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.PointF;

public class SpinnerDrawable extends BaseView {

    public BarAnimator shape;
    public float rotation;

    @Override
    public void update() {
        cancelAnimators();
        // The range ends at 359 because 0 and 360 are the same angle, which would repeat at the
        // loop seam.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 359f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotation = (Float) animation.getAnimatedValue();

                if (listener != null) {
                    listener.onUpdate();
                }
            }
        });

        startAnimator(animator);
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore limit the rotation to the shape, so later drawing on the canvas is not
        // rotated.
        canvas.save();
        canvas.rotate(rotation, center.x, center.y);
        shape.draw(canvas);
        canvas.restore();
    }

    @Override
    public void prepare() {
        float minDimension = Math.min(width, height);

        shape = new BarAnimator();
        shape.setCenter(center);
        // For example, a 200x120 view places the bar at 60 on the y axis.
        shape.setPosition(new PointF(0f, minDimension / 2f));
        shape.setAlpha(alpha);
        shape.setWidth(5f);
    }
}
