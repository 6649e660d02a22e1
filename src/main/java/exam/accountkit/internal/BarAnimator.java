package exam.accountkit.internal;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/**
 * A bar of a loading view: a round-capped line from start to end whose stroke width is the bar's
 * width. setCenter then setPosition place it from a centre to an offset above it.
 */
public class BarAnimator extends PaintHolder {
    public PointF start = new PointF();
    public PointF end = new PointF();

    public BarAnimator() {
        setPaintStyle(Paint.Style.STROKE);
        // Round caps extend each end by half the stroke width, so a bar whose ends coincide draws
        // as a dot.
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setColor(int color) {
        setPaintColor(color);
    }

    public void setAlpha(int alpha) {
        setPaintAlpha(alpha);
    }

    public void setWidth(float width) {
        setPaintStrokeWidth(width);
    }

    /**
     * A dot-like bar as wide as its diameter.
     */
    public void setRadius(float radius) {
        // The stroke width is the diameter: radius 4 gives width 8.
        setPaintStrokeWidth(radius * 2);
    }

    public void setStart(PointF start) {
        this.start = start;
    }

    public PointF getStart() {
        return start;
    }

    public void setEnd(PointF end) {
        this.end = end;
    }

    public void setTopPoint(PointF top) {
        setStart(top);
    }

    public void setBottomPoint(PointF bottom) {
        setEnd(bottom);
    }

    /**
     * Call this before setPosition, which reads start. The centre is copied, so later changes to
     * the caller's point don't move the bar.
     */
    public void setCenter(PointF center) {
        this.start = new PointF(center.x, center.y);
    }

    /**
     * Offset of the far end from the start, upward for a positive y.
     */
    public void setPosition(PointF offset) {
        // Screen y grows downward, so y is subtracted: start (10, 50) with offset (0, 20) gives
        // end (10, 30).
        this.end = new PointF(start.x + offset.x, start.y - offset.y);
    }

    /**
     * The point the bar scales about: its bottom end.
     */
    public PointF getPivot() {
        return end;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawLine(start.x, start.y, end.x, end.y, paint);
    }
}
