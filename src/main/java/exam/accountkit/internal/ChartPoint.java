/*
 * A mutable highlight address made of an x index, a data set index and a stack index. getX and
 * getXIndex both return the same field.
 */
package exam.accountkit.internal;

/**
 * A highlighted value: its x index, data set and stack segment (-1 when not stacked).
 */
public class ChartPoint {
    public int xIndex;
    public int dataSetIndex;
    public int stackIndex = -1;

    public ChartPoint(int xIndex, int dataSetIndex) {
        this.xIndex = xIndex;
        this.dataSetIndex = dataSetIndex;
    }

    public int getX() {
        return xIndex;
    }

    public int getXIndex() {
        return xIndex;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    public int getStackIndex() {
        return stackIndex;
    }

    public boolean equalTo(ChartPoint h) {
        if (h == null)
            return false;
        // All three indices must match, so two stack segments at the same x and data set are
        // different highlights; a null argument never matches.
        return this.dataSetIndex == h.dataSetIndex && this.xIndex == h.xIndex && this.stackIndex == h.stackIndex;
    }

    @Override
    public String toString() {
        return "Highlight, xIndex: " + xIndex + ", dataSetIndex: " + dataSetIndex + ", stackIndex (only stacked barentry): " + stackIndex;
    }
}
