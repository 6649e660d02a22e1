package exam.accountkit.internal;

/**
 * One chart value: the y value and the x index it stands at.
 */
public class ChartEntry {
    public float value = 0f;
    public int index = 0;
    public LabelStyle<?> dataSet;

    public ChartEntry(float value, int index) {
        this.value = value;
        this.index = index;
    }

    public int getX() {
        return index;
    }

    public float getY() {
        return value;
    }

    /**
     * Same x index and same value; null never matches.
     */
    public boolean equalTo(ChartEntry e) {
        if (e == null)
            return false;
        // Values within 0.00001 count as equal, allowing float rounding; e.g. 1.0 and 1.000005
        // match.
        return e.index == index && Math.abs(e.value - value) <= 0.00001f;
    }

    @Override
    public String toString() {
        return "Entry, xIndex: " + index + " val (sum): " + value;
    }
}
