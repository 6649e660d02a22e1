package exam.accountkit.internal;

/**
 * A bar value; a stacked bar also holds its segment values, whose sum is the bar's value.
 */
public class BarEntry extends ChartEntry {
    public float[] yVals;

    public BarEntry(float value, int index) {
        super(value, index);
    }

    public float[] getYVals() {
        return yVals;
    }

    public float[] getYs() {
        return yVals;
    }

    /**
     * Sum of the segments above stackIndex, the part of the bar drawn below that segment.
     */
    public float getSumBelow(int stackIndex) {
        // A bar without segments has nothing below it.
        if (yVals == null)
            return 0;
        float remainder = 0f;
        int index = yVals.length - 1;
        // Sums from the last index down to stackIndex + 1: yVals {1, 2, 3} with stackIndex 0 gives
        // 2 + 3 = 5. A stackIndex at or past the end gives 0.
        while (index > stackIndex && index >= 0) {
            remainder += yVals[index];
            index--;
        }
        return remainder;
    }
}
