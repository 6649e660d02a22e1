/*
 * Holds the settings of one vertical chart axis, left or right, and derives label text and size
 * from them. Labels come from the entries array run through the value formatter, and
 * getRequiredWidth() and getRequiredHeight() measure the longest of them with a given Paint, so a
 * formatter has to be set before measuring non-empty entries.
 */
package exam.accountkit.internal;

import android.graphics.Paint;

public class YAxis extends BaseLayout {
    public AxisDependency axisDependency;

    public float customAxisMax = Float.NaN;
    public enum LabelPosition {
        OUTSIDE_CHART,
        INSIDE_CHART
    }

    public ValueFormatter valueFormatter;

    public float[] entries = new float[]{};
    public int labelCount = 6;
    public int minLabelCount;
    public int maxLabelCount;
    public boolean enabled3 = true;
    public float customAxisMin = Float.NaN;
    public boolean inverted = false;
    public boolean drawZeroLine = false;
    public boolean drawAxisLine2 = true;
    public float spaceTop = 10f;
    public float spaceBottom = 10f;
    public float extraLeft = 0.f;
    public float extraRight = 0.f;
    public float granularity = 0f;
    public LabelPosition labelPosition = LabelPosition.OUTSIDE_CHART;

    public YAxis(AxisDependency axis) {
        this.axisDependency = axis;
    }

    public void setValueFormatter(ValueFormatter formatter) {

        // A null formatter is ignored and the current one is kept.
        if (formatter == null)
            return;

        this.valueFormatter = formatter;
    }

    /**
     * Sets the paint's text size as a side effect, then adds padding on both sides of the longest
     * label's width.
     */
    public float getRequiredWidth(Paint p) {
        p.setTextSize(textSize);

        String label = getLongestLabel();
        return ChartUtils.textWidth(p, label) + getPadding() * 2f;
    }

    public float getSpaceBottom() {
        return spaceBottom;
    }

    public String getFormattedLabel(int index) {
        // Indexes outside entries give an empty string instead of failing.
        if (index < 0 || index >= entries.length)
            return "";
        else
            return getValueFormatter().getFormattedValue(entries[index]);
    }

    public int getLabelCount() {
        return labelCount;
    }

    public LabelPosition getLabelPosition() {
        return labelPosition;
    }

    public boolean isDrawAxisLine2() {
        return drawAxisLine2;
    }

    /**
     * True when no formatter is set or the formatter is a DefaultValueFormatter or a subclass of
     * it.
     */
    public boolean isDefaultFormatter() {

        if (valueFormatter == null)
            return true;
        else if (valueFormatter instanceof DefaultValueFormatter)
            return true;
        else
            return false;
    }

    public boolean isEnabled3() {
        return enabled3;
    }

    /**
     * Longest by character count, not pixel width; the strict comparison keeps the first of
     * equal-length labels, and empty entries give an empty string.
     */
    public String getLongestLabel() {

        String longest = "";

        for (int i = 0; i < entries.length; i++) {
            String text = getFormattedLabel(i);

            if (longest.length() < text.length())
                longest = text;
        }

        return longest;
    }

    /**
     * Unlike the width, the height adds the margin rather than the padding on both sides.
     */
    public float getRequiredHeight(Paint p) {
        p.setTextSize(textSize);

        String label = getLongestLabel();
        return ChartUtils.textHeight(p, label) + getMargin() * 2f;
    }

    public boolean isDrawZeroLine() {
        return drawZeroLine;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public float getSpaceTop() {
        return spaceTop;
    }

    public float getCustomAxisMax() {
        return customAxisMax;
    }

    /**
     * Labels count as outside only when the axis is enabled, its labels are drawn and the position
     * is OUTSIDE_CHART.
     */
    public boolean isOutsideChartLabels() {
        return (isEnabled() && isDrawLabels()
                && getLabelPosition() == LabelPosition.OUTSIDE_CHART);
    }

    public float getCustomAxisMin() {
        return customAxisMin;
    }

    public boolean isInverted() {
        return inverted;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
