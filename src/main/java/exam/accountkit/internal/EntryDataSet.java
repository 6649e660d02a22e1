/*
 * A chart data set that keeps its entries and label in its superclass and adds a color for
 * highlighted values.
 */
package exam.accountkit.internal;

import android.graphics.Color;

import java.util.List;

/**
 * A data set whose values can be highlighted.
 */
public abstract class EntryDataSet<T extends ChartEntry> extends LabelStyle<T> {
    /**
     * The default is rgb(255, 187, 115) with full alpha; the field is public and can be
     * reassigned.
     */
    public int highLightColor = Color.rgb(255, 187, 115);

    public EntryDataSet(List<T> yVals, String label) {
        super(yVals, label);
    }

    public int getHighLightColor() {
        return highLightColor;
    }
}
