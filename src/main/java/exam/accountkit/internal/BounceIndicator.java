/*
 * Draws a row of three to five vertical bars that pulse in height in a staggered wave. prepare
 * sizes the bars from the view's width, height and center, and must run before draw, which reads
 * the bars it creates. update starts one repeating animator per bar; each writes that bar's entry
 * in scales and asks the listener to redraw. draw then stretches each bar vertically by its scale.
 */
package exam.accountkit.internal;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.PointF;

public class BounceIndicator extends BaseView {
    public int barCount;
    public BarAnimator[] bars;
    public float[] scales;
    public float itemWidth;
    public float gap;

    public BounceIndicator(int barCount) throws ComponentException {
        // Any count outside 3 to 5 is rejected before the arrays are sized.
        if (barCount < 3 || barCount > 5) {
            throw new ComponentException();
        }
        this.barCount = barCount;
        bars = new BarAnimator[barCount];
        scales = new float[barCount];
    }

    @Override
    public void update() {
        cancelAnimators();
        for (int i = 0; i < barCount; i++) {
            final int index = i;
            // Scale runs from 1 up to 1.5 and back to 1 in 1000 ms, then repeats forever.
            ValueAnimator animator = ValueAnimator.ofFloat(1f, 1.5f, 1f);
            animator.setDuration(1000);
            // Bar i starts i*120 ms late, so five bars start at 0, 120, 240, 360 and 480 ms.
            // ValueAnimator applies the delay only to the first run, so the offsets carry through
            // every repeat and form a wave.
            animator.setStartDelay(i * 120);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scales[index] = (float) animation.getAnimatedValue();
                    if (listener != null) {
                        listener.onUpdate();
                    }
                }
            });
            startAnimator(animator);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        for (int i = 0; i < barCount; i++) {
            // save and restore keep each bar's translate and scale from adding onto the next
            // bar's.
            canvas.save();
            canvas.translate(i * (itemWidth + gap), 0);
            // Scaling about center.y stretches the bar equally up and down.
            canvas.scale(1, scales[i], bars[i].getPivot().x, center.y);
            bars[i].draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void prepare() {
        // With width 300 and 3 bars: itemWidth 50, gap 12.5, start (300 - 175) / 2 + 25 = 87.5.
        // The row is centered, and every bar gets the same x because draw shifts bar i by
        // i*(itemWidth+gap).
        itemWidth = width / (2 * barCount);
        gap = itemWidth / 4;
        float start = (width - (barCount * itemWidth + (barCount - 1) * gap)) / 2 + itemWidth / 2;

        for (int i = 0; i < barCount; i++) {
            bars[i] = new BarAnimator();
            bars[i].setAlpha(alpha);
            bars[i].setWidth(itemWidth);
            // Each bar spans half the view height, centered on center.y.
            bars[i].setTopPoint(new PointF(start, center.y - (height / 4f)));
            bars[i].setBottomPoint(new PointF(start, center.y + (height / 4f)));
        }
    }
}
