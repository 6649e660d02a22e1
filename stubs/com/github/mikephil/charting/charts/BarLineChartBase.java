/* Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.charts.BarLineChartBase (no
 * registry serves the library): the part of a bar or line chart that internal/ does not hold. It
 * extends exam.accountkit.internal.BaseChartView and hands the drawing on to internal/'s chart
 * renderer (set by BarChart/LineChart), AxisRenderer for the y axes and ChartTransformer for value
 * to pixel mapping; only the x labels, the grid background and the axis ranges are done here. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import exam.accountkit.internal.AxisRenderer;
import exam.accountkit.internal.BaseChartView;
import exam.accountkit.internal.BaseDataProvider;
import exam.accountkit.internal.ChartData;
import exam.accountkit.internal.ChartEntry;
import exam.accountkit.internal.ChartTransformer;
import exam.accountkit.internal.ChartUtils;
import exam.accountkit.internal.DefaultValueFormatter;
import exam.accountkit.internal.FillFormatter;
import exam.accountkit.internal.LabelStyle;
import exam.accountkit.internal.PointD;
import exam.accountkit.internal.TextLayout;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends LabelStyle<? extends ChartEntry>>>
        extends BaseChartView<T> implements BaseDataProvider {

    public YAxis axisLeft;
    public YAxis axisRight;
    public XAxis xAxis;
    public ChartTransformer leftAxisTransformer;
    public ChartTransformer rightAxisTransformer;
    public AxisRenderer axisRendererLeft;
    public AxisRenderer axisRendererRight;
    public Paint gridBackgroundPaint;
    public Paint xLabelPaint;
    public Paint xGridPaint;
    public boolean drawGridBackground = true;
    public int maxVisibleCount = 100;
    public FillFormatter fillFormatter;

    /** the y range of each axis, with the data's range plus the axis's top and bottom space */
    public float leftAxisMin = 0f;
    public float leftAxisMax = 0f;
    public float rightAxisMin = 0f;
    public float rightAxisMax = 0f;
    /** every how many x labels one is drawn so that they do not overlap */
    public int xLabelModulus = 1;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        xAxis = new XAxis();
        leftAxisTransformer = new ChartTransformer(viewPortHandler);
        rightAxisTransformer = new ChartTransformer(viewPortHandler);
        axisRendererLeft = new AxisRenderer(viewPortHandler, axisLeft, leftAxisTransformer);
        axisRendererRight = new AxisRenderer(viewPortHandler, axisRight, rightAxisTransformer);

        gridBackgroundPaint = new Paint();
        gridBackgroundPaint.setStyle(Paint.Style.FILL);
        gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));

        xLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xLabelPaint.setTextAlign(Paint.Align.CENTER);

        xGridPaint = new Paint();
        xGridPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * The x range in value units (xChartMin, xChartMax) for the current data.
     */
    public abstract void calcXRange();

    /**
     * Where, in value units, the label of x index i stands.
     */
    public abstract float getXLabelPosition(int i);

    @Override
    public void notifyDataSetChanged() {
        if (data == null)
            return;
        if (renderer != null)
            renderer.initialize();
        // No legend is computed or drawn here, unlike the library, which builds one from the data
        // sets whenever the data changes.
        calcMinMax();
        axisRendererLeft.computeAxisValues(leftAxisMin, leftAxisMax);
        axisRendererRight.computeAxisValues(rightAxisMin, rightAxisMax);
        // axis labels use as many decimals as the label interval needs
        if (axisLeft.isDefaultFormatter())
            axisLeft.setValueFormatter(new DefaultValueFormatter(axisLeft.minLabelCount));
        if (axisRight.isDefaultFormatter())
            axisRight.setValueFormatter(new DefaultValueFormatter(axisRight.minLabelCount));
        xAxis.setLines(data.getXVals());
        calcOffsets();
    }

    public void calcMinMax() {
        calcXRange();
        float minLeft = data.getYMin(YAxis.AxisDependency.LEFT);
        float maxLeft = data.getYMax(YAxis.AxisDependency.LEFT);
        float minRight = data.getYMin(YAxis.AxisDependency.RIGHT);
        float maxRight = data.getYMax(YAxis.AxisDependency.RIGHT);
        float[] left = axisRange(axisLeft, minLeft, maxLeft);
        float[] right = axisRange(axisRight, minRight, maxRight);
        leftAxisMin = left[0];
        leftAxisMax = left[1];
        rightAxisMin = right[0];
        rightAxisMax = right[1];
    }

    /**
     * The axis starts at zero unless values are negative, and gets its space in percent of the
     * range above and below: values 2..40 with 10% top space give 0..43.8.
     */
    public float[] axisRange(YAxis axis, float min, float max) {
        float range = Math.abs(max - min);
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
            range = Math.abs(max - min);
        }
        float topSpace = range / 100f * axis.getSpaceTop();
        float bottomSpace = range / 100f * axis.getSpaceBottom();
        float axisMin = min < 0f ? min - bottomSpace : 0f;
        float axisMax = max > 0f ? max + topSpace : 0f;
        if (!Float.isNaN(axis.getCustomAxisMin()))
            axisMin = axis.getCustomAxisMin();
        if (!Float.isNaN(axis.getCustomAxisMax()))
            axisMax = axis.getCustomAxisMax();
        return new float[]{axisMin, axisMax};
    }

    @Override
    public void calcOffsets() {
        float offsetLeft = 0f, offsetRight = 0f, offsetTop = 0f, offsetBottom = 0f;

        if (axisLeft.isOutsideChartLabels())
            offsetLeft += axisLeft.getRequiredWidth(axisRendererLeft.paint);
        if (axisRight.isOutsideChartLabels())
            offsetRight += axisRight.getRequiredWidth(axisRendererRight.paint);

        if (xAxis.isEnabled() && xAxis.isDrawLabels()) {
            xLabelPaint.setTextSize(xAxis.getTextSize());
            float labelHeight = ChartUtils.textHeight(xLabelPaint, "Q") + xAxis.getMargin() * 1.5f;
            if (drawsXLabelsAtBottom())
                offsetBottom += labelHeight;
            if (drawsXLabelsAtTop())
                offsetTop += labelHeight;
        }

        float minOffset = ChartUtils.toPixels(10f);
        viewPortHandler.setViewPortOffsets(offsetLeft + minOffset, offsetTop + minOffset,
                offsetRight + minOffset, offsetBottom + minOffset);

        prepareTransformers();
    }

    public void prepareTransformers() {
        float deltaX = xChartMax - xChartMin;
        if (deltaX == 0f)
            deltaX = 1f;
        leftAxisTransformer.prepareValuePxMatrix(xChartMin, deltaX, axisDelta(leftAxisMin, leftAxisMax), leftAxisMin);
        rightAxisTransformer.prepareValuePxMatrix(xChartMin, deltaX, axisDelta(rightAxisMin, rightAxisMax), rightAxisMin);
        leftAxisTransformer.prepareMatrixOffset(axisLeft.isInverted());
        rightAxisTransformer.prepareMatrixOffset(axisRight.isInverted());
    }

    private float axisDelta(float min, float max) {
        float delta = Math.abs(max - min);
        return delta == 0f ? 1f : delta;
    }

    public boolean drawsXLabelsAtBottom() {
        TextLayout.Alignment a = xAxis.getAlignment();
        return a == TextLayout.Alignment.BOTTOM || a == TextLayout.Alignment.BOTTOM_INSIDE || a == TextLayout.Alignment.BOTH_SIDED;
    }

    public boolean drawsXLabelsAtTop() {
        TextLayout.Alignment a = xAxis.getAlignment();
        return a == TextLayout.Alignment.TOP || a == TextLayout.Alignment.TOP_INSIDE || a == TextLayout.Alignment.BOTH_SIDED;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (noData || data == null || data.getEntryCount() <= 0)
            return;

        prepareTransformers();

        // the visible x range decides which entries the renderer draws
        PointD low = leftAxisTransformer.getValuesByTouchPoint(viewPortHandler.getContentLeft(), viewPortHandler.getContentBottom());
        PointD high = leftAxisTransformer.getValuesByTouchPoint(viewPortHandler.getContentRight(), viewPortHandler.getContentBottom());
        renderer.calcXBounds((float) low.x, (float) high.x);

        if (drawGridBackground)
            canvas.drawRect(viewPortHandler.getContentRect(), gridBackgroundPaint);

        axisRendererLeft.drawAxisLine(canvas);
        axisRendererRight.drawAxisLine(canvas);
        drawXGridLines(canvas);
        axisRendererLeft.drawGridLines(canvas);
        axisRendererRight.drawGridLines(canvas);

        renderer.drawOverlay(canvas);
        renderer.drawContent(canvas);
        if (highlightEnabled && isHighlighting())
            renderer.drawItems(canvas, highlighted);
        renderer.drawBase(canvas);

        axisRendererLeft.drawLimitLines(canvas);
        axisRendererRight.drawLimitLines(canvas);
        drawXLabels(canvas);
        axisRendererLeft.drawLabels(canvas);
        axisRendererRight.drawLabels(canvas);

        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /**
     * Draws every xLabelModulus-th label centred under (or over) its position.
     */
    public void drawXLabels(Canvas canvas) {
        if (!xAxis.isEnabled() || !xAxis.isDrawLabels())
            return;
        List<String> labels = xAxis.getLines();
        xLabelPaint.setTypeface(xAxis.getTypeface());
        xLabelPaint.setTextSize(xAxis.getTextSize());
        xLabelPaint.setColor(xAxis.getColor());

        float labelWidth = ChartUtils.textWidth(xLabelPaint, xAxis.longestLine());
        float slots = viewPortHandler.getContentWidth() * viewPortHandler.getScaleX() / Math.max(labelWidth, 1f);
        xLabelModulus = Math.max((int) Math.ceil(labels.size() / Math.max(slots, 1f)), 1);

        float textHeight = ChartUtils.textHeight(xLabelPaint, "Q");
        float[] position = new float[2];
        for (int i = 0; i < labels.size(); i += xLabelModulus) {
            position[0] = getXLabelPosition(i);
            position[1] = 0f;
            leftAxisTransformer.transformValuesToPixels(position);
            if (!viewPortHandler.isInBoundsX(position[0]))
                continue;
            if (drawsXLabelsAtBottom())
                canvas.drawText(labels.get(i), position[0], viewPortHandler.getContentBottom() + xAxis.getMargin() + textHeight, xLabelPaint);
            if (drawsXLabelsAtTop())
                canvas.drawText(labels.get(i), position[0], viewPortHandler.getContentTop() - xAxis.getMargin(), xLabelPaint);
        }
    }

    public void drawXGridLines(Canvas canvas) {
        if (!xAxis.isEnabled2() || !xAxis.isEnabled())
            return;
        xGridPaint.setColor(xAxis.getLabelColor());
        xGridPaint.setStrokeWidth(xAxis.getLabelTextSize());
        float[] position = new float[2];
        for (int i = 0; i < xAxis.getLines().size(); i += xLabelModulus) {
            position[0] = getXLabelPosition(i);
            position[1] = 0f;
            leftAxisTransformer.transformValuesToPixels(position);
            if (viewPortHandler.isInBoundsX(position[0]))
                canvas.drawLine(position[0], viewPortHandler.getContentTop(), position[0], viewPortHandler.getContentBottom(), xGridPaint);
        }
    }

    @Override
    public float[] getPositionForHighlight(ChartEntry e, int dataSetIndex) {
        float[] pts = new float[]{getXLabelPosition(e.getX()), e.getY() * animator.getCurrY()};
        getTransformer(data.getDataSetByIndex(dataSetIndex).getAxisDependency()).transformValuesToPixels(pts);
        return pts;
    }

    @Override
    public float getYChartMax() {
        return Math.max(leftAxisMax, rightAxisMax);
    }

    @Override
    public float getYChartMin() {
        return Math.min(leftAxisMin, rightAxisMin);
    }

    @Override
    public ChartTransformer getTransformer(YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.LEFT)
            return leftAxisTransformer;
        return rightAxisTransformer;
    }

    @Override
    public boolean isInverted(YAxis.AxisDependency axis) {
        return getAxis(axis).isInverted();
    }

    @Override
    public int getMaxVisibleCount() {
        return maxVisibleCount;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.LEFT)
            return axisLeft;
        return axisRight;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public FillFormatter getFillFormatter() {
        return fillFormatter;
    }

    /**
     * The least zoom, e.g. 1.2 on x keeps the chart at least 1.2 times its width.
     */
    public void setScaleMinima(float scaleX, float scaleY) {
        viewPortHandler.setMinimumScaleX(scaleX);
        viewPortHandler.setMinimumScaleY(scaleY);
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundPaint.setColor(color);
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }
}
