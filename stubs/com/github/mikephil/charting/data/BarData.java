/* Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.data.BarData (no registry serves
 * the library): x labels and bar data sets; it is exam.accountkit.internal.BarData, which
 * BarChartRenderer draws. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class BarData extends exam.accountkit.internal.BarData implements ChartData {

    public BarData(List<String> xVals, List<? extends BarDataSet> dataSets) {
        super(xVals, new ArrayList<exam.accountkit.internal.BarDataSet>(dataSets));
    }

    @Override
    public void setValueFormatter(ValueFormatter f) {
        applyFormatter(f);
    }

    @Override
    public void setDrawValues(boolean enabled) {
        setHighlightEnabled(enabled);
    }
}
