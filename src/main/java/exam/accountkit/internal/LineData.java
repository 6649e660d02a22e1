/*
 * Chart data made of x labels and LineDataSet data sets.
 */
package exam.accountkit.internal;

import java.util.List;

public class LineData extends ChartData<LineDataSet> {

    public LineData(List<String> xVals, List<LineDataSet> dataSets) {
        super(xVals, dataSets);
    }
}
