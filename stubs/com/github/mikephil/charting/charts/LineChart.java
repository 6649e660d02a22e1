/* Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.charts.LineChart (no registry
 * serves the library): a BarLineChartBase over exam.accountkit.internal.LineData whose lines, fills
 * and circles internal/'s LineChartRenderer draws; this class answers the renderer's
 * ChartDataProvider questions. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.utils.FillFormatter;

import exam.accountkit.internal.ChartDataProvider;
import exam.accountkit.internal.LineChartRenderer;
import exam.accountkit.internal.LineData;

public class LineChart extends BarLineChartBase<LineData> implements ChartDataProvider {

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderer = new LineChartRenderer(this, animator, viewPortHandler);
    }

    /**
     * One x unit per label, from the first to the last index.
     */
    @Override
    public void calcXRange() {
        xChartMin = 0f;
        xChartMax = data.getXValCount() - 1;
    }

    @Override
    public float getXLabelPosition(int i) {
        return i;
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    public void setFillFormatter(FillFormatter formatter) {
        this.fillFormatter = formatter;
    }
}
