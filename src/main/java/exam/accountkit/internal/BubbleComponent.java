/*
 * Pulses one circle at the view's centre. prepare sizes it to half the shorter side, and update
 * starts a one-second animation that repeats without end, taking the radius from a quarter of that
 * size up to the full size and back and asking the listener to redraw on each frame.
 */
package exam.accountkit.internal;

import android.animation.ValueAnimator;
import android.graphics.Canvas;

/**
 * One circle at the centre that grows and shrinks once a second.
 */
public class BubbleComponent extends BaseView {
    public Dot bubble;
    public float maxRadius;

    @Override
    public void draw(Canvas canvas) {
        bubble.draw(canvas);
    }

    @Override
    public void prepare() {
        // A 200 x 120 view gives a maxRadius of 60, so the radius animates 15 → 60 → 15.
        maxRadius = Math.min(width, height) / 2f;
        bubble = new Dot();
        bubble.setColor(alpha);
        bubble.setPosition(center.x, center.y);
        bubble.setRadius(maxRadius);
    }

    @Override
    public void update() {
        cancelAnimators();
        ValueAnimator animator = ValueAnimator.ofFloat(maxRadius / 4f, maxRadius, maxRadius / 4f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                bubble.setRadius((float) animation.getAnimatedValue());
                if (listener != null) {
                    listener.onUpdate();
                }
            }
        });
        startAnimator(animator);
    }
}
