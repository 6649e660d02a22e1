package exam.accountkit.internal;

import android.graphics.Canvas;

/**
 * A filled circle of a loading view.
 */
public class Dot extends PaintHolder {
    public float x;
    public float y;
    public float radius;

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /**
     * The radius of the particle.
     */
    public void setOffset(float offset) {
        setRadius(offset);
    }

    public void setColor(int color) {
        setPaintColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawCircle(x, y, radius, paint);
    }
}
