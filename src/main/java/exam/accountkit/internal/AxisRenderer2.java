/*
 * Base class for renderers that draw axes. It holds a coordinate transformer and four ready-made
 * paints for subclasses: an anti-aliased fill paint, a thin gray grid stroke, a thin black axis
 * stroke and an anti-aliased tick stroke.
 */
package exam.accountkit.internal;

import android.graphics.Color;
import android.graphics.Paint;

public abstract class AxisRenderer2 extends BaseRenderer {


    public ChartTransformer scale;
    public Paint fillPaint;
    public Paint gridPaint;
    public Paint axisPaint;
    public Paint tickPaint;



    public AxisRenderer2(ChartViewport viewPortHandler, ChartTransformer scale) {
        super(viewPortHandler);


        this.scale = scale;

        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        this.gridPaint = new Paint();
        this.gridPaint.setColor(Color.GRAY);
        this.gridPaint.setStrokeWidth(1f);
        this.gridPaint.setStyle(Paint.Style.STROKE);
        // An alpha of 90 out of 255 leaves grid lines at about 35% opacity.
        this.gridPaint.setAlpha(90);

        this.axisPaint = new Paint();
        this.axisPaint.setColor(Color.BLACK);
        this.axisPaint.setStrokeWidth(1f);
        this.axisPaint.setStyle(Paint.Style.STROKE);

        this.tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.tickPaint.setStyle(Paint.Style.STROKE);
    }
    public Paint getFillPaint() {
        return fillPaint;
    }
}
