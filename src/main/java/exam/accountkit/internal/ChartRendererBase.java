/*
 * Base for chart renderers. It holds the chart data and three paints prepared in the constructor:
 * fill, text and stroke. Subclasses supply initialize and the drawing steps for base, content,
 * items and overlay. applyLabelStyle lets a label style replace the text paint's look after
 * construction.
 */
package exam.accountkit.internal;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public abstract class ChartRendererBase extends BaseRenderer {
    public ScrollAnimator chartData;
    public Paint fillPaint;
    public Paint strokePaint;
    public Paint textPaint;

    public ChartRendererBase(ScrollAnimator chartData, ChartViewport viewport) {
        super(viewport);
        this.chartData = chartData;
        this.fillPaint = new Paint(1);
        this.fillPaint.setStyle(Paint.Style.FILL);
        new Paint(4);
        this.textPaint = new Paint(1);
        this.textPaint.setColor(Color.rgb(63, 63, 63));
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        // The 9-unit text size goes through ChartUtils.toPixels before it is applied.
        this.textPaint.setTextSize(ChartUtils.toPixels(9.0F));
        this.strokePaint = new Paint(1);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(2.0F);
        this.strokePaint.setColor(Color.rgb(255, 187, 115));
    }

    /**
     * Only the text paint changes, replacing the color, typeface and size set in the constructor;
     * the fill and stroke paints keep their defaults.
     */
    public void applyLabelStyle(LabelStyle<?> style) {
        this.textPaint.setColor(style.getValueTextColor());
        this.textPaint.setTypeface(style.getTypeface());
        this.textPaint.setTextSize(style.getValueTextSize());
    }

    public abstract void initialize();

    public abstract void drawContent(Canvas canvas);

    public abstract void drawBase(Canvas canvas);

    public abstract void drawItems(Canvas canvas, ChartPoint[] items);

    public abstract void drawOverlay(Canvas canvas);
}
