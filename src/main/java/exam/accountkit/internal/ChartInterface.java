/*
 * Declares the largest x value and the y range of a chart.
 */
package exam.accountkit.internal;

public interface ChartInterface {
    float getXChartMax();

    float getYChartMax();

    float getYChartMin();
}
