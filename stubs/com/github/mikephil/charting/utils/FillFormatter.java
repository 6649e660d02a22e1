/* Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.utils.FillFormatter (no registry
 * serves the library): the fill line of a filled line chart, asked with the library-named data
 * classes; it hands on to exam.accountkit.internal.FillFormatter, which internal/'s
 * LineChartRenderer calls. */
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public interface FillFormatter extends exam.accountkit.internal.FillFormatter {

    float getFillLinePosition(LineDataSet dataSet, LineData data, float chartMaxY, float chartMinY);

    /**
     * The renderer's call; the line charts here hold only the library-named data classes.
     */
    @Override
    default float getFillLinePosition(exam.accountkit.internal.LineDataSet dataSet, exam.accountkit.internal.LineData data,
                                      float chartMaxY, float chartMinY) {
        return getFillLinePosition((LineDataSet) dataSet, (LineData) data, chartMaxY, chartMinY);
    }
}
