/*
 * Adds line data and a fill formatter to BaseDataProvider.
 */
package exam.accountkit.internal;

public interface ChartDataProvider extends BaseDataProvider {
  FillFormatter getFillFormatter();

  LineData getLineData();
}
