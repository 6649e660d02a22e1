/*
 * Draws line-chart data sets onto an Android Canvas: lines, filled areas, point circles, value
 * labels and highlight crosshairs. initialize() sizes one segment buffer and one circle buffer per
 * data set and has to run before any drawing. drawOverlay() erases an offscreen bitmap, sends each
 * visible data set through drawDataSet(), which picks cubic or linear drawing, then copies the
 * bitmap onto the target canvas; drawContent() adds circles and drawBase() adds value labels. Each
 * pass limits work to entries between the lowerRounding and upperRounding x values and scales by
 * the animation phases read from chartData.
 */
package exam.accountkit.internal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.List;

/**
 * Renderer for the LineChart.
 */
public class LineChartRenderer extends ChartRendererBase {

    /**
     * Offscreen ARGB_4444 bitmap sized to the chart and created on the first drawOverlay() call;
     * bitmapCanvas draws into it and receives fills and cubic lines.
     */
    public Bitmap bitmap;
    public Canvas bitmapCanvas;

    public ChartDataProvider chart;
    /**
     * Per-data-set buffers built by initialize(); circleBuffers is read by list position,
     * lineBuffers by getDataSetIndex().
     */
    public CircleBuffer[] circleBuffers;
    public TriangleStripBuilder[] lineBuffers;
    public Paint circleHolePaint;
    /**
     * Reused across calls and reset at the start of each drawCubicBezier(); cubicFillPath receives
     * a copy of it for the fill.
     */
    public Path cubicPath = new Path();
    public Path cubicFillPath = new Path();

    public LineChartRenderer(ChartDataProvider chart, ScrollAnimator phase,
                             ChartViewport viewPortHandler) {
        super(phase, viewPortHandler);
        this.chart = chart;
        // The hole paint starts as a white fill; drawCircles() replaces its color per data set
        // with that set's circle hole color.
        circleHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circleHolePaint.setStyle(Paint.Style.FILL);
        circleHolePaint.setColor(Color.WHITE);
    }

    public void drawCubicFill(Canvas c, LineDataSet dataSet, Path spline,
                              ChartTransformer trans, int from, int to) {

        float fillMin = chart.getFillFormatter()
                .getFillLinePosition(dataSet, chart.getLineData(), chart.getYChartMax(),
                        chart.getYChartMin());

        // Closes the spline down to fillMin at x = to - 1 and back at x = from, all still in value
        // units; pathValueToPixel below converts the whole closed path at once.
        spline.lineTo(to - 1, fillMin);
        spline.lineTo(from, fillMin);
        spline.close();

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(dataSet.getFillColor());
        fillPaint.setAlpha(dataSet.getFillAlpha());

        trans.pathValueToPixel(spline);

        bitmapCanvas.drawPath(spline, fillPaint);
        // Restores full opacity because fillPaint is shared with the line drawing that follows.
        fillPaint.setAlpha(255);
    }

    @Override
    public void drawBase(Canvas c) {

        // Value labels appear only while the entry count stays below maxVisibleCount scaled by
        // zoom; a limit of 100 at scaleX 2 allows up to 199 entries.
        if (chart.getLineData().getEntryCount() < chart.getMaxVisibleCount() * viewPortHandler.getScaleX()) {

            List<LineDataSet> dataSets = chart.getLineData().getDataSets();

            for (int i = 0; i < dataSets.size(); i++) {

                LineDataSet dataSet = dataSets.get(i);

                if (!dataSet.isDrawValues())
                    continue;

                applyLabelStyle(dataSet);

                ChartTransformer trans = chart.getTransformer(dataSet.getAxisDependency());

                float sampleYs = chartData.getCurrY();

                // Lifts the label above its point by 1.75 circle radii, truncated to int; radius 4
                // gives 7 pixels, halved to 3 when circles are not drawn.
                int valOffset = (int) (dataSet.getCircleRadius() * 1.75f);

                if (!dataSet.isDrawCircles())
                    valOffset /= 2;

                List<ChartEntry> entries = dataSet.getEntries();

                ChartEntry entryFrom = dataSet.getEntryForXValue(lowerRounding);
                ChartEntry entryTo = dataSet.getEntryForXValue(upperRounding);

                int sampleFrom = dataSet.getEntryIndex(entryFrom);
                int sampleTo = dataSet.getEntryIndex(entryTo);

                // count is an exclusive end index capped at the list size, so the last visible
                // entry is included without reading past the list.
                int count = Math.min(sampleTo + 1, entries.size());

                float[] positions = trans.generateTransformedValuesLine(entries, chartData.getCurrX(),
                        sampleYs,
                        sampleFrom,
                        count);

                for (int j = 0; j < positions.length; j += 2) {

                    float x = positions[j];
                    float y = positions[j + 1];

                    // Points run from sampleFrom in x order, so the first one past the right edge
                    // ends the loop, while points left of the view or outside it vertically are
                    // only skipped.
                    if (!viewPortHandler.isInBoundsRight(x))
                        break;

                    if (!viewPortHandler.isInBoundsLeft(x) || !viewPortHandler.isInBoundsY(y))
                        continue;

                    // positions holds x,y pairs, so pair j / 2 maps back to entry j / 2 +
                    // sampleFrom.
                    float val = entries.get(j / 2 + sampleFrom).getY();

                    c.drawText(dataSet.getValueFormatter().getFormattedValue(val), x, y - valOffset, textPaint);
                }
            }
        }
    }

    public void drawDataSet(Canvas c, LineDataSet dataSet) {

        List<ChartEntry> entries = dataSet.getEntries();
        int entryCounts = entries.size();
        // An empty data set returns before any paint state is changed.
        if (entryCounts < 1)
            return;

        ChartTransformer trans = chart.getTransformer(dataSet.getAxisDependency());
        prepareMatrix(trans);

        fillPaint.setStrokeWidth(dataSet.getLineWidth());
        fillPaint.setPathEffect(dataSet.getDashPathEffect());

        if (dataSet.isDrawCubic()) {
            drawCubicBezier(c, dataSet, entries);
        } else {
            drawLinear(c, dataSet, entries);
        }

        // Clears the dash effect so it does not carry over to the next data set or to the circles,
        // which share fillPaint.
        fillPaint.setPathEffect(null);
    }

    public void drawLinear(Canvas c, LineDataSet dataSet, List<ChartEntry> entry) {

        int index = chart.getLineData().getDataSetIndex(dataSet);

        ChartTransformer trans = chart.getTransformer(dataSet.getAxisDependency());
        float sampleXs = chartData.getCurrX();
        float sampleYs = chartData.getCurrY();

        fillPaint.setStyle(Paint.Style.STROKE);

        Canvas canvas = null;
        // Lines go either to the offscreen bitmap or straight to the target canvas, depending on
        // the data set.
        if (dataSet.isDrawingToBitmap()) {
            canvas = bitmapCanvas;
        } else {
            canvas = c;
        }

        ChartEntry entryFrom = dataSet.getEntryForXValue(lowerRounding);
        ChartEntry entryTo = dataSet.getEntryForXValue(upperRounding);
        int minSampler = dataSet.getEntryIndex(entryFrom);
        int maxSampler = dataSet.getEntryIndex(entryTo);
        int count = Math.min(maxSampler + 1, entry.size());

        // Each segment takes four floats, x1 y1 x2 y2, with one fewer segment than points; entries
        // 0 to 4 give count 5 and ylength 16, four segments.
        int ylength = (count - minSampler) * 4 - 4;
        TriangleStripBuilder buffer = lineBuffers[index];
        // The buffer is filled with phase-scaled segment end points for entries minSampler up to
        // count, which are then converted to pixels.
        buffer.setPhases(sampleXs, sampleYs);
        buffer.setFrom(minSampler);
        buffer.setTo(count);
        buffer.addAll(entry);

        trans.transformValuesToPixels(buffer.buffer);

        // With more than one value each segment is drawn on its own so getColor(j / 4 +
        // minSampler) can color it by segment index.
        if (dataSet.getValues().size() > 1) {

            for (int j = 0; j < ylength; j += 4) {

                // A segment starting past the right edge ends the loop; segments ending left of
                // the view or out of it vertically are skipped.
                if (!viewPortHandler.isInBoundsRight(buffer.buffer[j]))
                    break;
                if (!viewPortHandler.isInBoundsLeft(buffer.buffer[j + 2]) ||
                        (!viewPortHandler.isInBoundsTop(buffer.buffer[j + 1]) && !viewPortHandler.isInBoundsBottom(buffer.buffer[j + 3])) ||
                        (!viewPortHandler.isInBoundsTop(buffer.buffer[j + 1]) && !viewPortHandler.isInBoundsBottom(buffer.buffer[j + 3]))) {
                    continue;
                }

                fillPaint.setColor(dataSet.getColor(j / 4 + minSampler));
                canvas.drawLine(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], fillPaint);
            }
        } else {
            // Otherwise a single drawLines call draws all ylength floats in the data set's one
            // color.
            fillPaint.setColor(dataSet.getColor());
            canvas.drawLines(buffer.buffer, 0, ylength, fillPaint);
        }
        fillPaint.setPathEffect(null);

        // The fill is drawn after the lines, with its own window lookup and paint settings.
        if (dataSet.isDrawFilled() && entry.size() > 0) {
            drawLinearFill(c, dataSet, entry, trans);
        }
    }

    public void drawLinearFill(Canvas c, LineDataSet dataSet, List<ChartEntry> entry,
                               ChartTransformer trans) {

        ChartEntry entryFrom = dataSet.getEntryForXValue(lowerRounding);
        ChartEntry entryTo = dataSet.getEntryForXValue(upperRounding);
        int minSampler = dataSet.getEntryIndex(entryFrom);
        int maxSampler = dataSet.getEntryIndex(entryTo);

        int count = Math.min(maxSampler + 1, entry.size());

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(dataSet.getFillColor());
        fillPaint.setAlpha(dataSet.getFillAlpha());

        // The fill formatter chooses the y value the area closes down to, given the data set and
        // the chart's y range.
        float fillMin = chart.getFillFormatter()
                .getFillLinePosition(dataSet, chart.getLineData(), chart.getYChartMax(),
                        chart.getYChartMin());

        // The path is built in value units and only then converted to pixels.
        Path filled = generateFilledPath(entry, fillMin, minSampler, count);

        trans.pathValueToPixel(filled);

        bitmapCanvas.drawPath(filled, fillPaint);
        // Restores full opacity for later stroke drawing on the shared paint.
        fillPaint.setAlpha(255);
    }

    @Override
    public void initialize() {
        ChartData data = chart.getLineData();

        // Arrays are sized from the current data, so the drawing methods rely on this having run
        // for the same set of data sets.
        lineBuffers = new TriangleStripBuilder[data.getDataSetCount()];
        circleBuffers = new CircleBuffer[data.getDataSetCount()];

        for (int i = 0; i < lineBuffers.length; i++) {
            BaseDataSet dataSet = (LineDataSet) data.getDataSetByIndex(i);
            // One segment per adjacent pair of points: 10 entries give 36 floats for 9 segments,
            // and circles need one x,y pair per entry, 20 floats.
            lineBuffers[i] = new TriangleStripBuilder(dataSet.getEntryCount() * 4 - 4);
            circleBuffers[i] = new CircleBuffer(dataSet.getEntryCount() * 2);
        }
    }

    /**
     * Generates the path that is used for filled drawing.
     *
     * @param from    the index from which to start drawing
     * @param to      the index from which to stop drawing
     */
    public final Path generateFilledPath(List<ChartEntry> entry, float fillMin, int from, int to) {

        float phaseX = chartData.getCurrX();
        float phaseY = chartData.getCurrY();

        Path filled = new Path();
        // The path starts on the fill line under the first entry, climbs to it, follows the
        // entries, then drops back to the fill line.
        filled.moveTo(entry.get(from).getX(), fillMin);
        filled.lineTo(entry.get(from).getX(), entry.get(from).getY() * phaseY);

        // x is how far the animation has advanced from from toward to; from 2, to 12 and phaseX
        // 0.5 give x = 7, so entries 3 to 6 are added and the path closes under entry 6.
        double x = (to - from) * phaseX + from;
        int ceiled = (int) Math.ceil(x);

        for (int i = from + 1; i < ceiled; i++) {

            ChartEntry e = entry.get(i);

            filled.lineTo(e.getX(), e.getY() * phaseY);
        }

        // close up
        filled.lineTo(entry.get(Math.max(Math.min((int) Math.ceil(x) - 1, entry.size() - 1), 0)).getX(), fillMin);
        // The closing x index ceil(x) - 1 is clamped to 0 through size - 1, so a full phase cannot
        // index past the list.
        filled.close();

        return filled;
    }

    @Override
    public void drawOverlay(Canvas c) {

        // The bitmap is created only once, on the first call, using the chart size at that time.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap((int) viewPortHandler.getChartWidth(),
                    (int) viewPortHandler.getChartHeight(), Bitmap.Config.ARGB_4444);
            bitmapCanvas = new Canvas(bitmap);
        }

        // Erasing each pass keeps the previous frame from showing under the new lines.
        bitmap.eraseColor(Color.TRANSPARENT);

        // Loop through the data sets
        for (LineDataSet dataSet : chart.getLineData().getDataSets()) {

            if (dataSet.isVisible()) {
                drawDataSet(c, dataSet);
            }
        }

        // All data sets drawn into the bitmap are copied onto the target canvas in one step.
        c.drawBitmap(bitmap, 0, 0, fillPaint);
    }

    public void drawCircles(Canvas c) {

        fillPaint.setStyle(Paint.Style.FILL);

        float phaseX = chartData.getCurrX();
        float sampleYs = chartData.getCurrY();

        List<LineDataSet> dataSets = chart.getLineData().getDataSets();

        for (int i = 0; i < dataSets.size(); i++) {

            LineDataSet dataSet = dataSets.get(i);

            // Hidden data sets and sets with circles turned off are skipped.
            if (!dataSet.isVisible() || !dataSet.isDrawCircles())
                continue;

            circleHolePaint.setColor(dataSet.getCircleHoleColor());

            List<ChartEntry> entries = dataSet.getEntries();

            ChartTransformer trans = chart.getTransformer(dataSet.getAxisDependency());

            ChartEntry entryFrom = dataSet.getEntryForXValue(lowerRounding);
            ChartEntry entryTo = dataSet.getEntryForXValue(upperRounding);

            int sampleFrom = dataSet.getEntryIndex(entryFrom);
            int sampleTo = dataSet.getEntryIndex(entryTo);

            int sampleTo2 = Math.min(sampleTo + 1, entries.size());

            // circleBuffers is read by list position i, matching the loop order in initialize().
            CircleBuffer buffer = circleBuffers[i];
            buffer.setPhases(phaseX, sampleYs);
            buffer.setFrom(sampleFrom);
            buffer.setTo(sampleTo2);
            buffer.feed(entries);
            trans.transformValuesToPixels(buffer.buffer);

            float circleRadius = dataSet.getCircleRadius();
            float circleHoleRadius = dataSet.getCircleRadius() / 2f;

            // count limits circles to the animated fraction; from 0, end 10 and phaseX 0.3 give
            // count 3, so three circles from six floats.
            int count = (int) Math.ceil((sampleTo2 - sampleFrom) * phaseX + sampleFrom);
            for (int j = 0; j < (count - sampleFrom) * 2; j += 2) {

                float cx = buffer.buffer[j];
                float cy = buffer.buffer[j + 1];

                if (!viewPortHandler.isInBoundsRight(cx))
                    break;

                // make sure the circles don't do shitty things outside bounds
                if (!viewPortHandler.isInBoundsLeft(cx) || !viewPortHandler.isInBoundsY(cy))
                    continue;

                int color = dataSet.getCircleColor(j / 2 + sampleFrom);
                fillPaint.setColor(color);
                c.drawCircle(cx, cy, circleRadius, fillPaint);
                // The hole is skipped when its color equals the circle color, since it would not
                // be visible.
                if (dataSet.isDrawCircleHole() && color != circleHolePaint.getColor())
                    c.drawCircle(cx, cy, circleHoleRadius, circleHolePaint);
            }
        }
    }

    @Override
    public void drawContent(Canvas c) {
        // Circles are drawn here, on the target canvas, above the lines composited in
        // drawOverlay().
        drawCircles(c);
    }

    /**
     * Draws cubic lines (joined by bezier curves).
     *
     * @param dataSet    the dataset to draw
     */
    public void drawCubicBezier(Canvas canvas, LineDataSet dataSet, List<ChartEntry> entry) {

        ChartTransformer trans = chart.getTransformer(dataSet.getAxisDependency());

        ChartEntry entryFrom = dataSet.getEntryForXValue(lowerRounding);
        ChartEntry entryTo = dataSet.getEntryForXValue(upperRounding);

        int sampleFrom = dataSet.getEntryIndex(entryFrom);
        int sampleTo = dataSet.getEntryIndex(entryTo);

        int count = Math.min(sampleTo + 1, entry.size());

        float sampleXs = chartData.getCurrX();
        float phaseY = chartData.getCurrY();

        float intensity = dataSet.getCubicIntensity();

        cubicPath.reset();

        // to is the animated exclusive end; from 0, count 20 and phaseX 0.5 give to = 10.
        int to = (int) Math.ceil((count - sampleFrom) * sampleXs + sampleFrom);

        // The window widens by two entries on each side, clamped to the list, so curves entering
        // and leaving the visible range keep their neighbours.
        int sampleMin = Math.max(sampleFrom - 2, 0);
        int sampleMax = Math.min(to + 2, entry.size());

        // At least four entries are needed for the four-point lookups; a smaller window leaves
        // cubicPath empty.
        if (sampleMax - sampleMin >= 4) {

            // The first curve uses the window's first entry as both previous and current.
            ChartEntry previous = entry.get(sampleMin);
            ChartEntry current = entry.get(sampleMin);
            ChartEntry next = entry.get(sampleMin + 1);
            ChartEntry nextNext = entry.get(sampleMin + 2);
            ChartEntry prevPrev = entry.get(sampleMin);

            cubicPath.moveTo(previous.getX(), previous.getY() * phaseY);

            // Control points sit at current plus (next - previous) times intensity and at next
            // minus (nextNext - current) times intensity, with y scaled by phaseY; intensity 0
            // puts them on the end points, giving straight segments.
            float helperX = (next.getX() - previous.getX()) * intensity;
            float helperY = (next.getY() - previous.getY()) * intensity;
            float yDiff = (nextNext.getX() - current.getX()) * intensity;
            float xDiff = (nextNext.getY() - current.getY()) * intensity;

            cubicPath.cubicTo(current.getX() + helperX, (current.getY() + helperY) * phaseY,
                    next.getX() - yDiff, (next.getY() - xDiff) * phaseY, next.getX(),
                    next.getY() * phaseY);

            // Each step ends a curve at entry k, and the bound sampleMax - 1 keeps nextNext at k +
            // 1 inside the window.
            for (int k = sampleMin + 2; k < sampleMax - 1; k++) {

                previous = entry.get(k - 2);
                current = entry.get(k - 1);
                next = entry.get(k);
                nextNext = entry.get(k + 1);

                helperX = (next.getX() - previous.getX()) * intensity;
                helperY = (next.getY() - previous.getY()) * intensity;
                yDiff = (nextNext.getX() - current.getX()) * intensity;
                xDiff = (nextNext.getY() - current.getY()) * intensity;

                cubicPath.cubicTo(current.getX() + helperX, (current.getY() + helperY) * phaseY,
                        next.getX() - yDiff, (next.getY() - xDiff) * phaseY, next.getX(), next.getY()
                                * phaseY);
            }

            // When the window reaches the end of the list, one more curve ends at the last entry,
            // with control points taken from the last three entries.
            if (sampleMax > entry.size() - 1) {
                current = entry.get(entry.size() - 1);
                next = entry.get(entry.size() - 2);
                previous = entry.get(entry.size() - 3);

                helperX = (current.getX() - previous.getX()) * intensity;
                helperY = (current.getY() - previous.getY()) * intensity;
                yDiff = (current.getX() - next.getX()) * intensity;
                xDiff = (current.getY() - next.getY()) * intensity;

                cubicPath.cubicTo(next.getX() + helperX, (next.getY() + helperY) * phaseY,
                        current.getX() - yDiff, (current.getY() - xDiff) * phaseY, current.getX(),
                        current.getY() * phaseY);
            }
        }

        // draw a filled area if needed
        if (dataSet.isDrawFilled()) {

            // The fill copies cubicPath while it is still in value units, before it is converted
            // to pixels below, so drawCubicFill transforms the copy exactly once.
            cubicFillPath.reset();
            cubicFillPath.addPath(cubicPath);

            drawCubicFill(bitmapCanvas, dataSet, cubicFillPath, trans, sampleMin, count);
        }

        fillPaint.setColor(dataSet.getColor());
        fillPaint.setStyle(Paint.Style.STROKE);

        trans.pathValueToPixel(cubicPath);

        bitmapCanvas.drawPath(cubicPath, fillPaint);

        fillPaint.setPathEffect(null);
    }

    @Override
    public void drawItems(Canvas c, ChartPoint[] high) {

        // Each highlight draws a crosshair through its point in the data set it names.
        for (int i = 0; i < high.length; i++) {

            LineDataSet dataSet = chart.getLineData().getDataSetByIndex(high[i].getDataSetIndex());
            // Highlights naming a data set index that is not found are skipped.
            if (dataSet == null)
                continue;

            strokePaint.setColor(dataSet.getHighLightColor());

            int sampleX = high[i].getXIndex();

            float sampleScaleX = sampleX;
            // Highlights beyond the animated x range are skipped; with XChartMax 100 and phaseX
            // 0.5 any index above 50 is ignored.
            if (sampleScaleX > chart.getXChartMax() * chartData.getCurrX())
                continue;

            float y = dataSet.getY(sampleX) * chartData.getCurrY();
            // Two segments in value units: a vertical line over the full y range at the
            // highlighted x, and a horizontal line from x 0 to XChartMax at the entry's
            // phase-scaled y.
            float[] pts = new float[]{
                sampleScaleX, chart.getYChartMax(),
                sampleScaleX, chart.getYChartMin(),
                0.f, y,
                chart.getXChartMax(), y
            };

            ChartTransformer trans = chart.getTransformer(dataSet.getAxisDependency());
            trans.transformValuesToPixels(pts);

            // draw the lines
            c.drawLines(pts, strokePaint);
        }
    }
}
