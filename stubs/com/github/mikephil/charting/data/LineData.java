/* Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.data.LineData (no registry serves
 * the library): x labels and one line data set; it is exam.accountkit.internal.LineData, which
 * LineChartRenderer draws. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class LineData extends exam.accountkit.internal.LineData implements ChartData {

    public LineData(List<String> xVals, LineDataSet dataSet) {
        super(xVals, toList(dataSet));
    }

    private static List<exam.accountkit.internal.LineDataSet> toList(LineDataSet dataSet) {
        List<exam.accountkit.internal.LineDataSet> sets = new ArrayList<exam.accountkit.internal.LineDataSet>();
        sets.add(dataSet);
        return sets;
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
