/*
 * Maps chart values to screen pixels by applying three matrices in a fixed order:
 * valueToPixelMatrix, the viewport's matrix, then offsetMatrix. pointsPixelToValue undoes them in
 * reverse order to turn touches back into values. Both of this class's matrices stay identity
 * until prepareValuePxMatrix and prepareMatrixOffset are called, so those must run before any
 * transform. The bar and line helpers build x,y pairs from entries, two floats per entry, and then
 * pass them through the same pipeline.
 */
package exam.accountkit.internal;

public interface BarDataProvider extends ChartDataProvider {
   BarData getBarData();

   boolean isHighlightFullBarEnabled();

   boolean isInverted();

   boolean isShadowEnabled();

   boolean isValueAboveBarEnabled();
}
