package exam.accountkit.internal;

import android.graphics.Color;

import java.util.List;

/**
 * The bars of one data set: the space between bars, the shadow colour and the stack size.
 */
public class BarDataSet extends EntryDataSet<BarEntry> {
    /** space between the bars of this set, as a share of one bar slot */
    public float barSpace = 0.15f;
    /**
     * At least 1; the constructor raises it to the longest segment array.
     */
    public int stackSize = 1;
    public int barShadowColor = Color.rgb(215, 215, 215);
    public int highLightAlpha = 120;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
        this.highLightColor = Color.rgb(0, 0, 0);
        // the stack size is that of the entry with the most segments
        for (int i = 0; i < getEntries().size(); i++) {
            float[] vals = getEntries().get(i).getYVals();
            if (vals != null && vals.length > stackSize)
                stackSize = vals.length;
        }
    }

    public float getBarWidth() {
        return barSpace;
    }

    /**
     * The shadow colour.
     */
    public int getColor() {
        return barShadowColor;
    }

    public int getColor(int index) {
        return getColorAt(index);
    }

    public int getDefaultColor() {
        return getFirstColor();
    }

    public List<Integer> getValues() {
        return getColors();
    }

    public BarEntry getEntryForXIndex(int xIndex) {
        return getEntryForXValue(xIndex);
    }

    public int getHighLightAlpha() {
        return highLightAlpha;
    }

    public int getStackSize() {
        return stackSize;
    }

    public boolean isStacked() {
        // Stacked only when some entry has two or more segments.
        return stackSize > 1;
    }
}
