/* Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.data.Entry (no registry serves the
 * library): a value at an x index; it is exam.accountkit.internal.ChartEntry under the library name. */
package com.github.mikephil.charting.data;

import exam.accountkit.internal.ChartEntry;

public class Entry extends ChartEntry {

    public Entry(float val, int xIndex) {
        super(val, xIndex);
    }
}
