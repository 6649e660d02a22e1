/*
 * Draws a row of dots that bob up and down in a staggered wave. prepare must run first, since it
 * builds the dots array, places every dot at the view center and sizes them from the width. draw
 * then shifts each dot sideways by its offset, and update starts one looping animator per dot that
 * rewrites its y position and calls the listener.
 */
package exam.accountkit.internal;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.PointF;

public class DotsView extends BaseView {

    public int dotCount = 5;
    public Dot[] dots;
    public int[] dotOffsets = new int[]{-2, -1, 0, 1, 2};
    public float dotSpacing;

    @Override
    public void draw(Canvas canvas) {
        for (int i = 0; i < dotCount; i++) {
            canvas.save();
            // Twice the spacing times offsets -2 to 2 spreads the dots evenly; at width 200 the
            // spacing is 18, so the outer dots sit 72 px from center.
            canvas.translate(2 * dotSpacing * dotOffsets[i], 0);
            dots[i].draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void prepare() {
        dots = new Dot[dotCount];
        // This is 0.09 of the width, used both as the radius and as the spacing unit.
        dotSpacing = width / 10f - width / 100f;
        for (int i = 0; i < dotCount; i++) {
            dots[i] = new Dot();
            dots[i].setColor(alpha);
            dots[i].setRadius(dotSpacing);
            Dot dot = dots[i];
            PointF center = this.center;
            dot.setPosition(center.x, center.y);
        }
    }

    @Override
    public void update() {
        cancelAnimators();
        for (int i = 0; i < dotCount; i++) {
            ValueAnimator anim = ValueAnimator.ofFloat(
                    center.y,
                    height / 4f,
                    3 * height / 4f,
                    center.y);
            anim.setDuration(1000);
            // Each dot starts 120 ms after the one before, so the fifth lags by 480 ms.
            anim.setStartDelay(i * 120);
            anim.setRepeatCount(ValueAnimator.INFINITE);
            final int index = i;
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(final ValueAnimator animation) {
                    dots[index].setPosition(center.x, (float) animation.getAnimatedValue());
                    if (listener != null) {
                        listener.onUpdate();
                    }
                }
            });
            startAnimator(anim);
        }
    }
}
