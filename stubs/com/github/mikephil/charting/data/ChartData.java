/* Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.data.ChartData (no registry serves
 * the library): the calls the app makes on chart data. BarData and LineData implement it and hand
 * them on to exam.accountkit.internal.ChartData (applyFormatter, and setHighlightEnabled, which
 * switches the data sets' value drawing). */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.ValueFormatter;

public interface ChartData {

    void setValueFormatter(ValueFormatter f);

    void setDrawValues(boolean enabled);
}
