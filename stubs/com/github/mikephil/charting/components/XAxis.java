/* Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.components.XAxis (no registry serves
 * the library): it is exam.accountkit.internal.TextLayout (the x labels and their side) with the
 * library's setters; grid lines are BaseLayout's enabled2 flag. The charts in charts/ draw it. */
package com.github.mikephil.charting.components;

import exam.accountkit.internal.TextLayout;

public class XAxis extends TextLayout {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public void setPosition(XAxisPosition pos) {
        setAlignment(Alignment.valueOf(pos.name()));
    }

    public void setDrawGridLines(boolean enabled) {
        setEnabled2(enabled);
    }

    public void setTextColor(int color) {
        setColor(color);
    }
}
