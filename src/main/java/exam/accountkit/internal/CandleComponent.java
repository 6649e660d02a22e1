/*
 * Draws one vertical bar centred in the view and makes it pulse by scaling the canvas vertically
 * about the centre. update starts a one-second animation that repeats without end, moving the
 * scale from 1 down to 0.3 and back, and draw applies the current scale to the bar on every frame.
 */
package exam.accountkit.internal;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.PointF;

/**
 * One upright bar at the centre whose height rises and falls once a second.
 */
public class CandleComponent extends BaseView {
    public BarAnimator candle;
    public float scale = 1f;

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // Scaling about the centre keeps the bar centred while it shrinks; save and restore keep
        // the scale from affecting anything drawn on this canvas afterwards.
        canvas.scale(1, scale, center.x, center.y);
        candle.draw(canvas);
        canvas.restore();
    }

    @Override
    public void prepare() {
        candle = new BarAnimator();
        candle.setColor(alpha);
        // With the centre at y = 100 and a height of 200, the bar runs from y 50 to y 150, which
        // is half the view's height; a width of 120 gives a bar 20 wide.
        candle.setWidth(width / 6f);
        candle.setTopPoint(new PointF(center.x, center.y - height / 4f));
        candle.setBottomPoint(new PointF(center.x, center.y + height / 4f));
    }

    @Override
    public void update() {
        cancelAnimators();
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.3f, 1f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scale = (float) animation.getAnimatedValue();
                if (listener != null) {
                    listener.onUpdate();
                }
            }
        });
        startAnimator(animator);
    }
}
