/*
 * Callback for a chart entry being selected or the selection cleared.
 */
package exam.accountkit.internal;

public interface OnChartValueSelectedListener {
    void onValueSelected(ChartEntry e, int dataSetIndex, ChartPoint h);

    void onNothingSelected();
}
