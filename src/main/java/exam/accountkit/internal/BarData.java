package exam.accountkit.internal;

import java.util.List;

public class BarData extends ChartData<BarDataSet> {
    /** space between groups of bars, as a share of one bar slot */
    public float groupSpace = 0.8f;

    public BarData(List<String> xVals, List<BarDataSet> dataSets) {
        super(xVals, dataSets);
    }

    /**
     * Returns groupSpace, the space between groups as a share of one slot.
     */
    public float getBarWidth() {
        return groupSpace;
    }
}
