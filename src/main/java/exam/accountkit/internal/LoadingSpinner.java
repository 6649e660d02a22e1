/*
 * Draws a spinner of ten dots, each rotated about the view center by its own endlessly repeating
 * 0-to-360 animator. prepare must run before draw, because it creates the dots from the current
 * size and center. update restarts all animators, which write angles into rotations and ask the
 * listener to redraw. The dots form two halves placed near the top and bottom edges, with
 * shrinking offsets inside each half.
 */
package exam.accountkit.internal;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.PointF;

public class LoadingSpinner extends BaseView {

    public LoadingSpinner() {
        particleCount = 10;
        rotations = new float[particleCount];
    }

    @Override
    public void update() {
        // Old animators are cancelled first, so calling update again does not leave two animators
        // writing the same angle.
        cancelAnimators();
        ValueAnimator animator;
        for(int i = 0; i < particleCount; ++i) {
            animator = ValueAnimator.ofFloat(0, 360);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setDuration(1700);
            // The delays repeat across the halves: dots 0..4 get 0..400 ms, and dots 5..9 also get
            // 0..400 ms, so dot i and dot i+5 start together.
            animator.setStartDelay(100 * (i >= 5 ? i - 5 : i));
            final int index = i;
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each animator writes only its own slot, then notifies the listener so a
                    // redraw picks up the new angle.
                    rotations[index] = (float) animation.getAnimatedValue();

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
        for(int i = 0; i < particleCount; ++i) {
            // save and restore keep each dot's rotation from adding to the next.
            canvas.save();
            canvas.rotate(rotations[i], center.x, center.y);
            particles[i].draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void prepare() {
        float avgSize = Math.min(width, height);
        // The radius is a tenth of the smaller side; for a 200 by 300 view, avgSize is 200 and the
        // radius is 20.
        float radius = avgSize / 10;
        particles = new Dot[particleCount];

        int i;
        for(i = 0; i < particleCount / 2; ++i) {
            particles[i] = new Dot();
            particles[i].setPosition(center.x, radius);
            particles[i].setColor(alpha);
            // The offset shrinks by radius/6 per dot; with radius 12, dots 0..4 get offsets 12,
            // 10, 8, 6 and 4.
            particles[i].setOffset(radius - i * radius / 6);
        }
        for(i = particleCount / 2; i < particleCount; ++i) {
            particles[i] = new Dot();
            particles[i].setPosition(center.x, avgSize - radius);
            particles[i].setColor(alpha);
            // (i - 5) matches the start of the second half only while particleCount is 10, so the
            // bottom dots repeat the top offsets.
            particles[i].setOffset(radius - (i - 5) * radius / 6);
        }
    }

    public float rotations[];
    public Dot particles[];
    public int particleCount = 10;
}
