/*
 * Keeps a position and a size for one circle and draws it with the paint from PaintHolder; the
 * setters for origin, radius, color, alpha, style and stroke width forward to those same fields or
 * to the paint setters.
 */
package exam.accountkit.internal;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A circle of a loading view, filled or, with a stroke style, a ring; its length is its radius.
 */
public class Segment extends PaintHolder {
    public float x;
    public float y;
    public float length;

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setOrigin(float x, float y) {
        setPosition(x, y);
    }

    public void setLength(float length) {
        this.length = length;
    }

    public void setRadius(float radius) {
        setLength(radius);
    }

    public void setColor(int color) {
        setPaintColor(color);
    }

    public void setAlpha(int alpha) {
        setPaintAlpha(alpha);
    }

    public void setStyle(Paint.Style style) {
        setPaintStyle(style);
    }

    public void setStrokeWidth(float width) {
        setPaintStrokeWidth(width);
    }

    @Override
    public void draw(Canvas canvas) {
        // length is used as the radius, so a length of 10 draws a circle 20 units across, centered
        // on (x, y).
        canvas.drawCircle(x, y, length, paint);
    }
}
