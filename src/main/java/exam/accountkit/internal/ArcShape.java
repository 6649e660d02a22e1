/*
 * Holds one arc's bounds, angles and wedge flag, and draws it on a Canvas with the paint inherited
 * from PaintHolder. Set the oval before calling draw.
 */
package exam.accountkit.internal;

import android.graphics.Canvas;
import android.graphics.RectF;

public class ArcShape extends PaintHolder {
    public RectF oval;
    public float startAngle;
    public float sweepAngle;
    public boolean useCenter;
    public float getStartAngle() {
        return startAngle;
    }

    public void setOval(RectF oval) {
        this.oval = oval;
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    @Override
    public void draw(Canvas canvas) {
        // Angles are in degrees, measured clockwise from the x axis. Setting useCenter draws a
        // closed wedge through the oval's centre.
        canvas.drawArc(oval, startAngle, sweepAngle, useCenter, paint);
    }
}
