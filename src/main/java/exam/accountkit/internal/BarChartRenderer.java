/*
 * Draws a bar chart onto an Android Canvas from a BarDataProvider. initialize allocates one
 * BarBuffer per data set, and drawOverlay feeds each visible set's entries into its buffer,
 * converts them to pixels and fills the bars. drawBase writes formatted value labels at the bar
 * ends, and drawItems fills highlighted bars with a translucent rectangle and an optional triangle
 * marker. All coordinates start in chart value space and pass through the ChartTransformer of the
 * set's axis, scaled by the animation phases read from chartData. initialize must run before
 * drawOverlay, and the barRects and barRect fields are reused across frames.
 */
package exam.accountkit.internal;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

public class BarChartRenderer extends ChartRendererBase {

    /**
     * Source of bar data, axis transformers, inversion flags and chart-wide options such as
     * shadows and the label count limit.
     */
    public BarDataProvider chart;

    /**
     * Shadow paint; drawDataSet sets it to the current data set's color before drawing full-height
     * backgrounds behind bars.
     */
    public Paint fillPaint2;

    /**
     * One buffer per data set, indexed like the data sets; sized in initialize, so it must be
     * rebuilt when the number of sets or entries changes.
     */
    public BarBuffer[] barRects;

    /**
     * a rect object that is reused for the highlighted bar
     */
    public RectF barRect = new RectF();

    /**
     * strokePaint starts as a semi-transparent black fill (alpha 120 of 255) for highlights;
     * drawItems replaces its color and alpha for each highlighted point.
     */
    public BarChartRenderer(BarDataProvider chart, ScrollAnimator animator, ChartViewport viewPortHandler) {
        super(animator, viewPortHandler);

        this.chart = chart;

        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setStyle(Paint.Style.FILL);
        this.strokePaint.setColor(Color.rgb(0, 0, 0));
        this.strokePaint.setAlpha(120);

        this.fillPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint2.setStyle(Paint.Style.FILL);
    }

    /**
     * Returns label anchors as interleaved x,y pixel pairs, two floats per entry, with y scaled by
     * the vertical animation phase.
     */
    public float[] getPositions(ChartTransformer trans, List<BarEntry> dataSet,
                                   int dataSetIndex) {
        return trans.generateTransformedValuesBar(dataSet, dataSetIndex, chart.getBarData(), chartData.getCurrY());
    }

    /**
     *  Рисует подписи значений у столбиков.
     */
    @Override
    public void drawBase(Canvas c) {
        // при слишком большом числе видимых значений подписи не рисуются
        if (!hasVisibleBars()) {
            return;
        }

        List<BarDataSet> dataSets = chart.getBarData().getDataSets();

        // Gap between a bar end and its label, converted from 5 units to pixels by ChartUtils.
        float drawValueAboveBar = ChartUtils.toPixels(5);

        // The label side is decided by the chart's full-bar highlight setting: when it is true,
        // labels sit outside the bar end, and when it is false they sit inside it.
        boolean isDrawValueAboveBarEnabled = chart.isHighlightFullBarEnabled();


        for (int i = 0; i < chart.getBarData().getDataSetCount(); i++) {

            BarDataSet dataSet = (BarDataSet) dataSets.get(i);

            if (!dataSet.isDrawValues()) {
                continue;
            }

            // height of a digit, measured before the DataSet's text styling is applied
            float textHeight = ChartUtils.textHeight(textPaint, "8");

            boolean isInverted = chart.isInverted(dataSet.getAxisDependency());

            // Offsets are added to a bar end's pixel y. With a 5 px gap and a 10 px text height, a
            // true flag gives posBelow -5 (above a positive bar) and posAbove 15; a false flag
            // swaps them.
            float posBelow = isDrawValueAboveBarEnabled ? -drawValueAboveBar : textHeight+drawValueAboveBar;
            float posAbove = isDrawValueAboveBarEnabled ? textHeight+drawValueAboveBar : -drawValueAboveBar;

            if (isInverted) {
                // On an inverted axis bars grow the other way, so offsets are mirrored and shifted
                // by one text height: -5 and 15 become -5 and -25.
                posBelow = -posBelow - textHeight;
                posAbove = -posAbove - textHeight;
            }

            // apply the text-styling defined by the DataSet
            applyLabelStyle(dataSet);

            // получаем аргументы для отображения текста
            ValueFormatter formatter = dataSet.getValueFormatter();

            ChartTransformer trans = chart.getTransformer(dataSet.getAxisDependency());

            List<BarEntry> entries = dataSet.getEntries();

            // метод возвращает массив в котором вершина следует после вершины...
            float[] positions = getPositions(trans, entries, i);

            // When chart.isInverted() is false, every entry gets one label at its bar end;
            // otherwise stacked entries get one label per segment.
            if (!chart.isInverted()) {
                // Positions come as x,y pairs, so j steps by 2 and entries.get(j / 2) is the
                // matching entry.
                for (int j = 0; j < positions.length * chartData.getCurrX(); j += 2) {

                    // Entries are ordered by x, so the first label past the right edge ends the
                    // loop; labels above, below or left of the content are only skipped.
                    if (!viewPortHandler.isInBoundsRight(positions[j])) {
                        break;
                    }

                    if (!viewPortHandler.isInBoundsY(positions[j + 1])
                            || !viewPortHandler.isInBoundsLeft(positions[j])) {
                        continue;
                    }

                    BarEntry entry = entries.get(j / 2);

                    float val = entry.getY();
                    // Zero and positive values use posBelow and negative ones use posAbove, so the
                    // label sits at the bar's far end.
                    drawValueText(c, formatter.getFormattedValue(val), positions[j],
                            positions[j + 1] + (val >= 0 ? posBelow : posAbove));

                }
            } else {

                for (int j = 0; j < (positions.length - 1) * chartData.getCurrX(); j += 2) {

                    int div = 2;
                    // div turns a float index into an entry index, since two floats (x,y) belong
                    // to each entry.
                    BarEntry entry = entries.get(j / div);

                    float[] vals = entry.getYVals();

                    // we still draw stacked bars, but there is one
                    // non-stacked
                    // in between
                    if (vals == null) {

                        if (!viewPortHandler.isInBoundsRight(positions[j])) {
                            break;
                        }

                        if (!viewPortHandler.isInBoundsY(positions[j + 1])
                                || !viewPortHandler.isInBoundsLeft(positions[j])) {
                            continue;
                        }

                        float val = entry.getY();
                        drawValueText(c, formatter.getFormattedValue(val), positions[j],
                                positions[j + 1] + (val >= 0 ? posBelow : posAbove));

                    } else {

                        // Only the odd slots receive segment tops; the x slots stay 0 because the
                        // label x is taken from positions[j].
                        float[] transformed = new float[vals.length * 2];

                        float remaining = entry.getY();

                        // remaining starts at the entry total and drops by each segment, so value
                        // + remaining is the running top: a total of 6 with segments 1, 2, 3 gives
                        // tops 6, 5 and 3.
                        for (int k = 0, idx = 0; k < transformed.length; k += 2, idx++) {

                            float value = vals[idx];
                            remaining -= value;
                            // top of this stack segment
                            transformed[k + 1] = (value + remaining) * chartData.getCurrY();
                        }

                        // Converts the segment tops from value space to pixels in place.
                        trans.transformValuesToPixels(transformed);

                        for (int k = 0; k < transformed.length; k += 2) {

                            float x = positions[j];
                            // k / div gives the segment index matching this x,y pair; the
                            // segment's sign picks the label offset.
                            float y = transformed[k + 1] + (vals[k / div] >= 0 ? posBelow : posAbove);

                            if (!viewPortHandler.isInBoundsRight(x)) {
                                break;
                            }

                            if (!viewPortHandler.isInBoundsY(y)
                                    || !viewPortHandler.isInBoundsLeft(x)) {
                                continue;
                            }

                            drawValueText(c, formatter.getFormattedValue(vals[k / div]), x, y);
                        }
                    }
                }
            }
        }
    }

    /**
     * Labels are drawn only while the total entry count is below the max visible count times the
     * horizontal zoom: with a limit of 100 and scaleX 1.5, up to 149 entries get labels.
     */
    public boolean hasVisibleBars() {
        return chart.getBarData().getEntryCount() < chart.getMaxVisibleCount() * viewPortHandler.getScaleX();
    }

    /**
     * Fills barRect for a bar centered at x that is one unit wide minus offset on each side,
     * spanning y1 to y2 in either order. For example, x 3 with offset 0.25 gives left 2.75 and
     * right 3.25. The result is converted to pixels with the vertical phase applied, and each call
     * overwrites it.
     */
    public void addBarRect(float x, float y1, float offset, float y2, ChartTransformer trans) {

        // определяем граниы прямоугольника
        float left = x - 0.5f + offset;
        float right = x + 0.5f - offset;

        // top takes the larger value and bottom the smaller, so callers may pass the base and the
        // top in either order.
        float top = y1 >= y2 ? y1 : y2;
        float bottom = y1 <= y2 ? y1 : y2;

        barRect.set(left, top, right, bottom);

        trans.rectValueToPixelPhaseY(barRect, chartData.getCurrY());
    }

    @Override
    public void initialize() {
        BarData barData = chart.getBarData();
        barRects = new BarBuffer[barData.getDataSetCount()];

        for (int i = 0; i < barRects.length; i++) {
            BarDataSet set = barData.getDataSetByIndex(i);
            // Each bar needs four floats (left, top, right, bottom), and stacked sets need one
            // rectangle per segment, hence entryCount * 4 * stackSize.
            barRects[i] = new BarBuffer(set.getEntryCount() * 4
                    * set.getStackSize(),
                    barData.getBarWidth(), barData.getDataSetCount(), set.isStacked());
        }
    }

    /**
     * Рисует столбики всех видимых наборов данных.
     */
    @Override
    public void drawOverlay(Canvas c) {
        ChartData barData = chart.getBarData();

        // Hidden sets are skipped but keep their index, so buffer i still belongs to data set i.
        for (int i = 0; i < barData.getDataSetCount(); i++) {

            BarDataSet set = (BarDataSet) barData.getDataSetByIndex(i);

            if (set.isVisible()) {
                drawDataSet(c, set, i);
            }
        }
    }

    /**
     * Feeds the set's entries into its preallocated buffer with the current phases, bar width, set
     * index and inversion, converts the buffer to pixels, then fills one rectangle per group of
     * four floats.
     */
    public void drawDataSet(Canvas c, BarDataSet dataSet, int index) {

        ChartTransformer trans = chart.getTransformer(dataSet.getAxisDependency());

        prepareTransformer(trans);

        // The shadow color follows the data set's main color.
        this.fillPaint2.setColor(dataSet.getColor());

        float phaseX = chartData.getCurrX();
        float phaseY = chartData.getCurrY();

        List<BarEntry> entries = dataSet.getEntries();

        BarBuffer buffer = barRects[index];

        buffer.setPhases(phaseX, phaseY);
        buffer.setGroupSpace(dataSet.getBarWidth());
        buffer.setDataSetIndex(index);
        buffer.setInverted(chart.isInverted(dataSet.getAxisDependency()));

        // feed fills buffer.buffer with left, top, right and bottom for each bar in value space;
        // the next step converts them to pixels in place.
        buffer.feed(entries);

        // трансформируем значение по полученному поинту
        trans.transformValuesToPixels(buffer.buffer);

        // несколько значений: каждый столбик получает свой цвет по индексу
        if (dataSet.getValues().size() > 1) {

            // buffer.getSize() counts floats, so stepping by 4 visits one bar, and j / 4 is that
            // bar's position for the color lookup.
            for (int j = 0; j < buffer.getSize(); j += 4) {

                // A bar whose right edge lies left of the content is skipped; the first bar whose
                // left edge is past the right edge stops the loop, which relies on bars being in
                // ascending x.
                if (!viewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                    continue;
                }

                if (!viewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                    break;
                }

                // The shadow spans the full content height across the bar's horizontal extent.
                if (chart.isShadowEnabled()) {
                    c.drawRect(buffer.buffer[j], viewPortHandler.getContentTop(),
                            buffer.buffer[j + 2],
                            viewPortHandler.getContentBottom(), this.fillPaint2);
                }

                this.fillPaint.setColor(dataSet.getColor(j / 4));

                c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2],
                        buffer.buffer[j + 3], this.fillPaint);
            }

        } else {

            // A single color is set once before the loop, since it does not change between bars.
            this.fillPaint.setColor(dataSet.getDefaultColor());

            for (int j = 0; j < buffer.getSize(); j += 4) {

                if (!viewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                    continue;
                }

                if (!viewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                    break;
                }

                if (chart.isShadowEnabled()) {
                    c.drawRect(buffer.buffer[j], viewPortHandler.getContentTop(),
                            buffer.buffer[j + 2],
                            viewPortHandler.getContentBottom(), this.fillPaint2);
                }

                c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2],
                        buffer.buffer[j + 3], this.fillPaint);
            }
        }
    }

    @Override
    public void drawContent(Canvas c) {

    }

    /**
     * Draws with textPaint, which applyLabelStyle has set to the current data set's styling.
     */
    public void drawValueText(Canvas c, String valueText, float x, float y) {
        c.drawText(valueText, x, y, this.textPaint);
    }

    /**
     * отметка одного значения, набора значений, чарта
     */
    @Override
    public void drawItems(Canvas canvas, ChartPoint[] pointsBuffer) {
        // For each highlight point, looks up its set, rebuilds the bar's rectangle through
        // addBarRect and fills it with the set's highlight color and alpha. Points are skipped
        // when the set is unknown, the x index is out of range or not yet reached by the
        // animation, or there is no entry at that index.
        int dataSetCount = chart.getBarData().getDataSetCount();

        for (int i = 0; i < pointsBuffer.length; i++) {

            ChartPoint point = pointsBuffer[i];

            int xIndex = point.getX();
            int dataSetIndex = point.getDataSetIndex();

            BarDataSet set = chart.getBarData().getDataSetByIndex(dataSetIndex);

            if (set == null) {
                continue;
            }

            float barspaceHalf = set.getBarWidth() / 2f;

            ChartTransformer trans = chart.getTransformer(set.getAxisDependency());

            // Color and alpha are reset for each point because the triangle step below forces
            // alpha to 255.
            this.strokePaint.setColor(set.getHighLightColor());
            this.strokePaint.setAlpha(set.getHighLightAlpha());

            // xIndex is outside the entries
            if (xIndex >= chart.getBarData().getEntryCount() || xIndex < 0) {
                continue;
            }

            // Only indices inside the animated part of the x range are highlighted; the chart max
            // is scaled by the horizontal phase and divided among the data sets.
            if (xIndex < chart.getXChartMax() * chartData.getCurrX() / dataSetCount) {
                BarEntry e = set.getEntryForXIndex(xIndex);

                if (e == null) {
                    continue;
                }

                float groupspace = chart.getBarData().getBarWidth();
                int stackIx = point.getStackIndex();
                boolean isStack = stackIx >= 0;
                float start = groupspace * xIndex;
                float y;
                // x places the bar within its group: with bar width 0.5, xIndex 2, two sets and
                // set index 1, start is 1.0 and x = 1.0 + (4 + 1 + 0.25) = 6.25.
                float x = start + (xIndex * dataSetCount + dataSetIndex + groupspace / 2f);

                float base = 0f;

                // For a stacked segment, y is its value plus the sum of the segments below it, and
                // the bottom is that sum; otherwise the bar spans 0 to the entry value.
                y = isStack ? e.getYVals()[stackIx] + e.getSumBelow(stackIx) : e.getY();

                {
                    addBarRect(x, y, barspaceHalf, isStack ? e.getSumBelow(stackIx) : base, trans);
                }

                // barRect was just filled by addBarRect, so this draws the current point's
                // rectangle.
                canvas.drawRect(barRect, strokePaint);

                if (chart.isValueAboveBarEnabled()) {
                    // не прозрачная
                    strokePaint.setAlpha(255);

                    float phaseY = chartData.getCurrY();
                    // The triangle height is 7% of the vertical phase in value units, so the
                    // marker grows with the animation.
                    phaseY *= 0.07f;

                    // рисуем треугольную метку
                    Path triPath = new Path();
                    // The triangle's points are set in value space next to y, within the bar's
                    // unit width, then mapped to pixels with the same transformer as the bar.
                    triPath.moveTo(x + 0.5f, y + 0.3f * phaseY);
                    triPath.lineTo(x + 0.2f, y + 1f * phaseY);
                    triPath.lineTo(x + 0.8f, y + phaseY);
                    trans.pathValueToPixel(triPath);

                    canvas.drawPath(triPath, strokePaint);
                }
            }
        }
    }
}
