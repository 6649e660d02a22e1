/*
 * Renders a chart's Y axis onto a Canvas: the axis line, grid lines, limit lines and value labels.
 * computeAxisValues fills axis.entries and axis.maxLabelCount, and transformRange feeds it the
 * value range. One of them must run before the draw methods, because those methods read these
 * fields. Each draw method maps values to pixels through scale and places them against the content
 * edges of viewPortHandler. The paints inherited from AxisRenderer2 are shared and restyled on
 * each call, so one draw method can change the styling the next one starts from.
 */
package exam.accountkit.internal;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.List;

public class AxisRenderer extends AxisRenderer2 {
    /** the Y axis object */
    public YAxis axis;

    /**
     * The label paint starts as black text of toPixels(10f). drawLabels overwrites the typeface,
     * size and color from the axis on every call, so these are only starting values.
     */
    public AxisRenderer(ChartViewport viewport, YAxis Axis, ChartTransformer trans) {
        super(viewport, trans);

        this.axis = Axis;
    
        paint.setColor(Color.BLACK);
        paint.setTextSize(ChartUtils.toPixels(10f));
    }

    public void drawLabels(Canvas canvas) {

        // When the axis or its labels are switched off, the method returns before any positions
        // are built.
        if (!axis.isEnabled() || !axis.isDrawLabels())
            return;
        
        // Positions hold x,y pairs, and only the odd (y) slots get axis values: entries {0, 50,
        // 100} become {0,0, 0,50, 0,100} before mapping. The length follows maxLabelCount, not
        // entries.length, because entries can be longer than the valid count.
        float[] positions = new float[axis.maxLabelCount * 2];
        
        for (int j = 0; j < positions.length; j += 2) {
            
            // only fill y values
            
            positions[j + 1] = axis.entries[j / 2];
        }

        // Maps the pairs from value space to pixels in place. drawLabelText later reads the pixel
        // y at index i*2+1.
        scale.transformValuesToPixels(positions);
        
        paint.setTypeface(axis.getTypeface());
        paint.setTextSize(axis.getTextSize());
        paint.setColor(axis.getColor());

        final float xoffset = axis.getPadding();
        // Moves each baseline down by the height of "A" divided by 2.5, so the text sits roughly
        // centered on its value's row instead of wholly above it.
        final float yoffset = ChartUtils.textHeight(paint, "A") / 2.5f;

        float xpos = 0f;

        YAxis.AxisDependency dependency = axis.getAxisDependency();
        YAxis.LabelPosition labelPosition = axis.getLabelPosition();

        // Outside labels are aligned away from the content: right-aligned just left of the left
        // offset, or left-aligned just right of the content's right edge. Inside labels are
        // aligned toward the content. The padding is added or subtracted so the text keeps clear
        // of that edge.
        if (dependency == YAxis.AxisDependency.LEFT) {
            if (labelPosition == YAxis.LabelPosition.OUTSIDE_CHART) {
                paint.setTextAlign(Paint.Align.RIGHT);
                xpos = viewPortHandler.getOffsetLeft() - xoffset;
            } else {
                paint.setTextAlign(Paint.Align.LEFT);
                xpos = viewPortHandler.getOffsetLeft() + xoffset;
            }
        } else {
            if (labelPosition == YAxis.LabelPosition.OUTSIDE_CHART) {
                paint.setTextAlign(Paint.Align.LEFT);
                xpos = viewPortHandler.getContentRight() + xoffset;
            } else {
                paint.setTextAlign(Paint.Align.RIGHT);
                xpos = viewPortHandler.getContentRight() - xoffset;
            }

        }

        drawLabelText(canvas, xpos, positions, yoffset);
    }

    /**
     * Draws a single vertical line from the content top to the content bottom. It goes on the
     * content's left edge for a LEFT axis and on the right edge otherwise.
     */
    public void drawAxisLine(Canvas canvas) {

        if (!axis.isEnabled() || !axis.isDrawAxisLine())
            return;
        
        axisPaint.setColor(axis.getAxisColor());
        axisPaint.setStrokeWidth(axis.getAxisLineWidth());

        if (axis.getAxisDependency() == YAxis.AxisDependency.LEFT) {

            canvas.drawLine(viewPortHandler.getContentLeft(), viewPortHandler.getContentTop(),
                    viewPortHandler.getContentLeft(), viewPortHandler.getContentBottom(), axisPaint);
         
        } else {

            canvas.drawLine(viewPortHandler.getContentRight(), viewPortHandler.getContentTop(),
                    viewPortHandler.getContentRight(), viewPortHandler.getContentBottom(), axisPaint);  
     
        }
    }
    
    /**
     * Computes the axis values for the given range, taking the visible range
     * from the viewport when the content is wider than 10 pixels.
     */
    public void transformRange(float yMin, float yMax) {
        // When the Y scale is not within bounds, the passed range is replaced by the values under
        // the content's top-left and bottom-left corners, so the labels follow what is on screen.
        if (viewPortHandler.getContentWidth() > 10 && !viewPortHandler.isScaleYInBounds()) {

            PointD p1 = scale.getValuesByTouchPoint(viewPortHandler.getContentLeft(),
                    viewPortHandler.getContentTop());
            PointD p2 = scale.getValuesByTouchPoint(viewPortHandler.getContentLeft(),
                    viewPortHandler.getContentBottom());

            // Unless the axis is inverted, the bottom corner maps to the smaller value, so p2
            // supplies yMin and p1 supplies yMax. An inverted axis swaps them.
            if (!axis.isInverted()) {
                yMin = (float) p2.y;
                yMax = (float) p1.y;
            } else {
                yMin = (float) p1.y;
                yMax = (float) p2.y;
            }
        }

        computeAxisValues(yMin, yMax);
    }

    public void drawGridLines(Canvas canvas) {

        if (!axis.isEnabled2() || !axis.isEnabled())
            return;

        float[] position = new float[2];

        gridPaint.setColor(axis.getLabelColor());
        gridPaint.setStrokeWidth(axis.getLabelTextSize());
        gridPaint.setPathEffect(axis.getDashPathEffect());
        
        Path gridLinePath = new Path();

        // draw the horizontal grid
        for (int i = 0; i < axis.maxLabelCount; i++) {

            // Only the y slot is filled. It becomes a pixel row, and the line spans from the left
            // offset to the content's right edge.
            position[1] = axis.entries[i];

            scale.transformValuesToPixels(position);

            gridLinePath.moveTo(viewPortHandler.getOffsetLeft(), position[1]);
            gridLinePath.lineTo(viewPortHandler.getContentRight(), position[1]);

            canvas.drawPath(gridLinePath, gridPaint);

            // Resetting after each draw keeps the path to one segment. Without it, each later draw
            // would repaint every earlier line as well.
            gridLinePath.reset();
        }
    }
    
    /**
     * Sets up the axis values: computes the entries, their count and the
     * number of decimals.
     */
    public void computeAxisValues(float min, float max) {

        int labelCount = axis.getLabelCount();
        double range = Math.abs(max - min);

        // A zero label count, or min equal to max, leaves an empty entries array and a
        // maxLabelCount of 0, so every draw loop that reads them draws nothing.
        if (labelCount == 0 || range <= 0) {
            axis.entries = new float[0];
            axis.maxLabelCount = 0;
            return;
        }

        // Find out how much spacing (in value space) between axis values
        double rawInterval = range / labelCount;
        // The raw spacing is the range divided by labelCount, for example 0 to 100 with 5 labels
        // gives 20. That value is then passed through ChartUtils.roundToSignificant.
        double interval = ChartUtils.roundToSignificant(rawInterval);
        
        // Normalize interval
        double intervalMagnitude = Math.pow(10, (int) Math.log10(interval));
        // intervalMagnitude is 10 raised to the truncated log10 of the interval, and
        // intervalSigDigit is the interval's leading digit. For 70, log10 is about 1.85, which
        // truncates to 1, giving magnitude 10 and digit 7.
        int intervalSigDigit = (int) (interval / intervalMagnitude);

        // A leading digit above 5 moves the interval up to the next power of ten, so 70 becomes
        // 100.
        if (intervalSigDigit > 5) {
            // Use one order of magnitude higher, to avoid intervals like 0.9 or
            // 90
            interval = Math.floor(10 * intervalMagnitude);
        }

        // Inverted axes skip the interval grid and get exactly two entries, min and max.
        if (axis.isInverted()) {
            axis.maxLabelCount = 2;
            axis.entries = new float[axis.maxLabelCount];
            axis.entries[0] = min;
            axis.entries[1] = max;
            
        } else {
            // first is the smallest multiple of interval at or above min. last is the largest
            // multiple at or below max, passed through nextUp2. With min 0, max 100 and interval
            // 20, the loop counts 0, 20, 40, 60, 80 and 100, so n is 6 when last comes out at or
            // just above 100.
            double first = Math.ceil(min / interval) * interval;
            double last = ChartUtils
                    .nextUp2(Math.floor(max / interval) * interval);

            double f;
            int i;
            int n = 0;
            for (f = first; f <= last; f += interval) {
                ++n;
            }

            // maxLabelCount, not entries.length, gives the number of valid entries. The array is
            // only replaced when it is too short, so a longer array is reused with old values left
            // after index n.
            axis.maxLabelCount = n;

            // Ensure stops contains at least numStops elements.
            if (axis.entries.length < n)
                axis.entries = new float[n];

            for (f = first, i = 0; i < n; f += interval, ++i) {
                axis.entries[i] = (float) (f);
            }
        }
        
        // minLabelCount receives the number of decimals the interval needs. An interval of 0.25
        // gives ceil(0.60) = 1, 0.05 gives ceil(1.30) = 2, and any interval of 1 or more gives 0.
        if (interval < 1) {
            axis.minLabelCount = (int) Math.ceil(-Math.log10(interval));
        } else {
            axis.minLabelCount = 0;
        }
    }

    /**
     * Draws the LimitLines associated with this axis to the screen.
     */
    public void drawLimitLines(Canvas canvas) {
        
        // A null or empty list makes the method return before any path or paint work.
        List<LimitLine> limitLines = axis.getLimitLines();

        if (limitLines == null || limitLines.size() <= 0)
            return;
        
        float[] positions = new float[2];

        Path limitLinePath = new Path();

        for (int i = 0; i < limitLines.size(); i++) {

            LimitLine l = limitLines.get(i);

            // tickPaint is restyled at the top of each iteration, because drawing the previous
            // line's label changed its style, path effect, color and stroke width.
            tickPaint.setStyle(Paint.Style.STROKE);

            tickPaint.setColor(l.getLineColor());
            tickPaint.setStrokeWidth(l.getLineWidth());
            tickPaint.setPathEffect(l.getDashPathEffect());

            // create a path for the limit-line

            positions[1] = l.getLimitValue();

            // The positions array is reused for every limit line. Only index 1 is set from the
            // limit value before it is mapped to a pixel row.
            scale.transformValuesToPixels(positions);

            limitLinePath.moveTo(viewPortHandler.getContentLeft(), positions[1]);
            limitLinePath.lineTo(viewPortHandler.getContentRight(), positions[1]);

            canvas.drawPath(limitLinePath, tickPaint);
            limitLinePath.reset();

            String label = l.getLabel();

            // draw the label if there is one
            if (label != null && !label.equals("")) {

                final float xOffset = ChartUtils.toPixels(4f); 
                // The label is raised above the line by the line width plus half the text height.
                // toPixels(4f) keeps the label off the content edge horizontally.
                final float yOffset = l.getLineWidth() + ChartUtils.textHeight(tickPaint, label) / 2f;

                tickPaint.setStyle(l.getTextStyle());

                // The dash effect is cleared so the label text is not drawn with the line's
                // dashes.
                tickPaint.setPathEffect(null);
                tickPaint.setColor(l.getTextColor());
                tickPaint.setStrokeWidth(0.5f);
                tickPaint.setTextSize(l.getTextSize());

                // POS_RIGHT right-aligns the label against the content's right edge. Any other
                // position left-aligns it from the left offset.
                if (l.getLabelPosition() == LimitLine.LabelPosition.POS_RIGHT) {
                    tickPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(label, viewPortHandler.getContentRight() - xOffset, 
                            positions[1] - yOffset, tickPaint);
                } else {
                    tickPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(label, viewPortHandler.getOffsetLeft() + xOffset, 
                            positions[1] - yOffset, tickPaint);
                }
    
            }
        }
    }
    
    /**
     * Draws the y-labels on the specified x-position
     * 
     * @param fixedPosition the position on the x-axis in pixels where the labels should be drawn
     */
    public void drawLabelText(Canvas canvas, float fixedPosition, float[] positions, float offset) {

        // Label i is drawn at the fixed x and at the pixel y positions[i*2+1] plus the offset.
        for (int i = 0; i < axis.maxLabelCount; i++) {

            String label = axis.getFormattedLabel(i);

            // When isEnabled3 is false, the loop stops at the last index, so the entry at
            // maxLabelCount - 1 is not drawn.
            if (!axis.isEnabled3() && i >= axis.maxLabelCount - 1)
                break;

            canvas.drawText(label, fixedPosition, positions[i * 2 + 1] + offset, paint);
                    
        }
    }

}
