/*
 * Chart data set of T entries with a label, kept by LabelStyle.
 */
package exam.accountkit.internal;

import java.util.List;

public abstract class DataSet<T extends ChartEntry> extends LabelStyle<T> {

    public DataSet(List<T> yVals, String label) {
        super(yVals, label);
    }
}
