/* Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.data.BarEntry (no registry serves
 * the library): it is exam.accountkit.internal.BarEntry under the library name. */
package com.github.mikephil.charting.data;

public class BarEntry extends exam.accountkit.internal.BarEntry {

    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}
