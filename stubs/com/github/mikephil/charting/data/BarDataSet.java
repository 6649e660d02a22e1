/* Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.data.BarDataSet (no registry serves
 * the library): it is exam.accountkit.internal.BarDataSet with the library's setters. */
package com.github.mikephil.charting.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet extends exam.accountkit.internal.BarDataSet {

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(new ArrayList<exam.accountkit.internal.BarEntry>(yVals), label);
    }

    /**
     * Space between the bars in percent of a bar slot: 50 leaves bars half a slot wide.
     */
    public void setBarSpacePercent(float percent) {
        barSpace = percent / 100f;
    }

    /**
     * Colours given as colour resource ids.
     */
    public void setColors(int[] colors, Context c) {
        setColorsFromResources(colors, c);
    }
}
