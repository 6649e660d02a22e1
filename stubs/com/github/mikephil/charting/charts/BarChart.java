/* Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.charts.BarChart (no registry serves
 * the library): a BarLineChartBase over exam.accountkit.internal.BarData whose bars, values and
 * highlights internal/'s BarChartRenderer draws; this class answers the renderer's
 * BarDataProvider questions. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import exam.accountkit.internal.BarChartRenderer;
import exam.accountkit.internal.BarData;
import exam.accountkit.internal.BarDataProvider;
import exam.accountkit.internal.LineData;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {

    /** read by the renderer as "draw the values above the bars" */
    public boolean highlightFullBarEnabled = true;
    /** read by the renderer as "draw an arrow on a highlighted bar" */
    public boolean valueAboveBarEnabled = false;
    public boolean shadowEnabled = false;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderer = new BarChartRenderer(this, animator, viewPortHandler);
        xChartMin = -0.5f;
    }

    /**
     * Each x index takes one slot per data set plus the group space: 3 labels, 1 set and group
     * space 0.8 run from -0.5 to 4.9.
     */
    @Override
    public void calcXRange() {
        xChartMin = -0.5f;
        int count = data.getXValCount();
        xChartMax = count * data.getDataSetCount() + count * data.getBarWidth() - 0.5f;
    }

    /**
     * The centre of the group of bars at x index i.
     */
    @Override
    public float getXLabelPosition(int i) {
        int setCount = data.getDataSetCount();
        float space = data.getBarWidth();
        return i * setCount + i * space + space / 2f + (setCount - 1) / 2f;
    }

    @Override
    public BarData getBarData() {
        return data;
    }

    /**
     * A bar chart holds no line data.
     */
    @Override
    public LineData getLineData() {
        return null;
    }

    @Override
    public boolean isHighlightFullBarEnabled() {
        return highlightFullBarEnabled;
    }

    /**
     * True when either y axis is inverted.
     */
    @Override
    public boolean isInverted() {
        return axisLeft.isInverted() || axisRight.isInverted();
    }

    @Override
    public boolean isShadowEnabled() {
        return shadowEnabled;
    }

    @Override
    public boolean isValueAboveBarEnabled() {
        return valueAboveBarEnabled;
    }
}
