/*
 * Builds the offset matrix for ChartTransformer from the viewport margins and mirrors it
 * horizontally when inverted.
 */
package exam.accountkit.internal;

/**
 * Offset matrix that mirrors the x axis when inverted.
 */
public class FlipTransformation extends ChartTransformer {

    public FlipTransformation(ChartViewport viewPortHandler) {
        super(viewPortHandler);
    }

    @Override
    public void prepareMatrixOffset(boolean inverted) {

        // Reset is needed first because postTranslate would otherwise compose onto the previous
        // matrix.
        offsetMatrix.reset();

        if (!inverted)
            offsetMatrix.postTranslate(viewPortHandler.getOffsetLeft(),
                    viewPortHandler.getChartHeight() - viewPortHandler.getOffsetBottom());
        else {
            // Translate, then mirror x, so x maps to (chartWidth - offsetRight) - x; with width
            // 500 and right offset 20, x 0 lands at 480.
            offsetMatrix.setTranslate(-(viewPortHandler.getChartWidth() - viewPortHandler.getOffsetRight()),
                    viewPortHandler.getChartHeight() - viewPortHandler.getOffsetBottom());
            offsetMatrix.postScale(-1.0f, 1.0f);
        }
    }
}
