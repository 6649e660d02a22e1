/*
 * Holds x-axis labels and a list of data sets, and caches statistics over them: the overall and
 * per-axis y ranges, the absolute y sum, the total entry count and the average label length. The
 * constructor stores both lists and then runs calcAll, which validates entry counts against the
 * labels and recomputes each cached field in turn; the getters return those cached values. Left
 * and right ranges start from the first data set on each axis, and an axis with no sets borrows
 * the other axis's range. Lookup helpers find a set by index or identity, and bulk setters push a
 * formatter or draw-values flag to every set.
 */
package exam.accountkit.internal;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends LabelStyle<? extends ChartEntry>> {
    /**
     * Overall y range across the sets; both become 0 when the list passed to calcMinMaxY is null
     * or empty.
     */
    public float yMax = 0.0f;
    public float yMin = 0.0f;
    /**
     * Per-axis ranges; an axis with no sets takes the other axis's range in fillMissingAxis.
     */
    public float leftYMax = 0.0f;
    public float leftYMin = 0.0f;
    public float rightYMax = 0.0f;
    public float rightYMin = 0.0f;
    public float yValueSum = 0.0f;
    public int entryCount = 0;
    public List<String> xVals = new ArrayList();
    public float averageLength = 0.0f;
    public List<T> dataSets = new ArrayList();

    /**
     * Scans the list for the lowest yMin and highest yMax. With a null or empty list, only yMin
     * and yMax are reset to 0, and the per-axis fields keep their previous values.
     */
    public void calcMinMaxY(List<? extends LabelStyle<?>> list) {
        if (list != null && list.size() >= 1) {
            this.yMin = list.get(0).getYMin();
            this.yMax = list.get(0).getYMax();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getYMin() < this.yMin) {
                    this.yMin = list.get(i).getYMin();
                }
                if (list.get(i).getYMax() > this.yMax) {
                    this.yMax = list.get(i).getYMax();
                }
            }
            // The per-axis starting values come from this.dataSets, not from the argument, so
            // dataSets must already be assigned; the loops that follow only widen the range with
            // sets on that axis.
            T firstLeftSet = getFirstLeftDataSet();
            if (firstLeftSet != null) {
                this.leftYMax = firstLeftSet.getYMax();
                this.leftYMin = firstLeftSet.getYMin();
                for (LabelStyle<?> dataSet : list) {
                    if (dataSet.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                        if (dataSet.getYMin() < this.leftYMin) {
                            this.leftYMin = dataSet.getYMin();
                        }
                        if (dataSet.getYMax() > this.leftYMax) {
                            this.leftYMax = dataSet.getYMax();
                        }
                    }
                }
            }
            T firstRightSet = getFirstRightDataSet();
            if (firstRightSet != null) {
                this.rightYMax = firstRightSet.getYMax();
                this.rightYMin = firstRightSet.getYMin();
                for (LabelStyle<?> dataSet : list) {
                    if (dataSet.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                        if (dataSet.getYMin() < this.rightYMin) {
                            this.rightYMin = dataSet.getYMin();
                        }
                        if (dataSet.getYMax() > this.rightYMax) {
                            this.rightYMax = dataSet.getYMax();
                        }
                    }
                }
            }
            fillMissingAxis(firstLeftSet, firstRightSet);
        } else {
            this.yMax = 0.0f;
            this.yMin = 0.0f;
        }
    }

    /**
     * Adds up the absolute value of each set's absolute sum; a null list gives 0.
     */
    public void calcYValueSum(List<? extends LabelStyle<?>> dataSets) {
        this.yValueSum = 0.0f;
        if (dataSets == null) {
            return;
        }
        for (int i = 0; i < dataSets.size(); i++) {
            this.yValueSum += Math.abs(dataSets.get(i).getYAbsSum());
        }
    }

    public void calcEntryCount(List<? extends LabelStyle<?>> dataSets) {
        this.entryCount = 0;
        if (dataSets == null) {
            return;
        }
        int count = 0;
        for (int i = 0; i < dataSets.size(); i++) {
            count += dataSets.get(i).getEntryCount();
        }
        this.entryCount = count;
    }

    /**
     * The point's data set index must lie within dataSets, or List.get throws
     * IndexOutOfBoundsException.
     */
    public ChartEntry getEntryForHighlight(ChartPoint chartPoint) {
        return this.dataSets.get(chartPoint.getDataSetIndex()).getEntryForXValue(chartPoint.getXIndex());
    }

    public ChartData(List<String> xVals, List<T> dataSets) {
        // Both lists are assigned before calcAll because validateEntries reads xVals and the
        // per-axis starting values read dataSets.
        this.xVals = xVals;
        this.dataSets = dataSets;
        calcAll(dataSets);
    }

    /**
     * Validation runs first, so a set that is too long throws before any cached value changes.
     */
    public void calcAll(List<? extends LabelStyle<?>> dataSets) {
        validateEntries(dataSets);
        calcMinMaxY(dataSets);
        calcYValueSum(dataSets);
        calcEntryCount(dataSets);
        calcAverageLength();
    }

    public final void validateEntries(List<? extends LabelStyle<?>> dataSets) {
        if (dataSets == null) {
            return;
        }
        for (int i = 0; i < dataSets.size(); i++) {
            // Each set may hold at most as many entries as there are x labels; equal counts pass.
            if (dataSets.get(i).getEntries().size() > this.xVals.size()) {
                throw new IllegalArgumentException("One or more of the DataSet Entry arrays are longer than the x-values array of this ChartData object.");
            }
        }
    }

    public final void calcAverageLength() {
        if (this.xVals.size() <= 0) {
            this.averageLength = 1.0f;
            return;
        }
        // The sum starts at 1 rather than 0, so labels Jan and Feb give (1 + 3 + 3) / 2 = 3.5;
        // with no labels the result is 1.
        float completeLength = 1.0f;
        for (int i = 0; i < this.xVals.size(); i++) {
            completeLength += (float) this.xVals.get(i).length();
        }
        this.averageLength = completeLength / ((float) this.xVals.size());
    }

    public final void fillMissingAxis(T firstLeftSet, T firstRightSet) {
        // If only one axis has sets, its range is copied to the other, so with only right sets the
        // left range mirrors the right; when neither axis has sets, nothing changes.
        if (firstLeftSet == null) {
            this.leftYMax = this.rightYMax;
            this.leftYMin = this.rightYMin;
        } else if (firstRightSet == null) {
            this.rightYMax = this.leftYMax;
            this.rightYMin = this.leftYMin;
        }
    }

    public int getDataSetCount() {
        if (this.dataSets == null) {
            return 0;
        }
        return this.dataSets.size();
    }

    public float getYMin(YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.LEFT) {
            return this.leftYMin;
        }
        return this.rightYMin;
    }

    public float getYMinValue() {
        return this.yMin;
    }

    public float getYMax() {
        return this.yMax;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.LEFT) {
            return this.leftYMax;
        }
        return this.rightYMax;
    }

    public float getAverageLength() {
        return this.averageLength;
    }

    public int getEntryCount() {
        return this.entryCount;
    }

    public int getXValCount() {
        return this.xVals.size();
    }

    public float getYValueSum() {
        return this.yValueSum;
    }

    public T getDataSetByIndex(int index) {
        // Returns null instead of throwing for a null list or an out-of-range index.
        if (this.dataSets == null || index < 0 || index >= this.dataSets.size()) {
            return null;
        }
        return this.dataSets.get(index);
    }

    public int getDataSetIndex(T dataSet) {
        for (int i = 0; i < this.dataSets.size(); i++) {
            // Matches by identity rather than equals, so an equal but distinct set gives -1.
            if (this.dataSets.get(i) == dataSet) {
                return i;
            }
        }
        return -1;
    }

    public T getFirstLeftDataSet() {
        for (T dataSet : this.dataSets) {
            if (dataSet.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                return dataSet;
            }
        }
        return null;
    }

    public T getFirstRightDataSet() {
        for (T dataSet : this.dataSets) {
            if (dataSet.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                return dataSet;
            }
        }
        return null;
    }

    /**
     * Passes the flag to setDrawValues on every data set.
     */
    public void setHighlightEnabled(boolean enabled) {
        for (T set : this.dataSets) {
            set.setDrawValues(enabled);
        }
    }

    public void applyFormatter(ValueFormatter f) {
        // A null formatter is ignored, so each set keeps its current formatter.
        if (f == null) {
            return;
        }
        for (T set : this.dataSets) {
            set.setValueFormatter(f);
        }
    }

    /**
     * Leaves the empty default lists and zero statistics; nothing is computed until calcAll is
     * called.
     */
    public ChartData() {
    }

    public List<T> getDataSets() {
        return this.dataSets;
    }

    public List<String> getXVals() {
        return this.xVals;
    }
}
