/*
 * Draws a ring of dots whose alpha pulses in turn, like a loading spinner. prepare must run first,
 * since it builds the dots array that update and draw use. update starts one repeating animator
 * per dot, and draw paints each dot in a rotated canvas.
 */
package exam.accountkit.internal;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.PointF;

public class DotSpinner extends BaseView {

    public int dotCount=8;

    public BarAnimator[] dots;

    @Override
    public void update() {
        cancelAnimators();
        for (int i = 0; i < dotCount; ++i) {
            final int index = i;
            // Each dot fades from 126 to 255 and back every second; the 120 ms start stagger per
            // dot makes the brightness travel around the ring.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(126,255,126);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.setDuration(1000);
            valueAnimator.setStartDelay(i*120);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int newAlpha = (int) animation.getAnimatedValue();
                    dots[index].setAlpha(newAlpha);
                    // Each alpha change notifies the listener.
                    if (listener != null) {
                        listener.onUpdate();
                    }
                }
            });

            startAnimator(valueAnimator);
        }
    }

    @Override
    public void draw(Canvas canvas) {

        for (int i = 0; i < dotCount; ++i) {
            canvas.save();
            // A 45-degree step spaces the default eight dots around a full circle; save and
            // restore keep each rotation from adding to the next.
            canvas.rotate(i*45,center.x,center.y);
            dots[i].draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void prepare() {
        float size = Math.min(width,height);
        float radius = size / 10.0f;

        dots = new BarAnimator[dotCount];
        for (int i = 0; i < dotCount; ++i) {
            dots[i] = new BarAnimator();
            dots[i].setColor(alpha);
            dots[i].setAlpha(126);
            dots[i].setRadius(radius);
            // Every dot is placed at the top of the circle, one radius in from its edge, two radii
            // long; the rotation in draw moves it into place.
            dots[i].setStart(new PointF(center.x,center.y-size/2.0f+radius));
            dots[i].setEnd(new PointF(center.x,dots[i].getStart().y+radius*2));
        }
    }

}
