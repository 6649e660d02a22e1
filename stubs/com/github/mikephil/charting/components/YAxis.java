/* Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.components.YAxis (no registry serves
 * the library): it is exam.accountkit.internal.YAxis (drawn by internal AxisRenderer) with the
 * library's setters; grid lines are BaseLayout's enabled2 flag. */
package com.github.mikephil.charting.components;

public class YAxis extends exam.accountkit.internal.YAxis {

    public YAxis(AxisDependency axis) {
        super(axis);
    }

    public void setDrawGridLines(boolean enabled) {
        setEnabled2(enabled);
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setTextColor(int color) {
        setColor(color);
    }
}
