package exam.accountkit.internal;

import android.graphics.Paint;

/**
 * Base of the chart renderers: the viewport they draw into, the label paint and the range of x
 * indices that is visible.
 */
public abstract class BaseRenderer {
    public ChartViewport viewPortHandler;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** the lowest and the highest visible x index, widened to whole indices */
    public int lowerRounding = 0;
    public int upperRounding = 0;

    public BaseRenderer(ChartViewport viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /**
     * Takes the visible x range in value units: 0.4 to 6.2 gives indices 0 to 7.
     */
    public void calcXBounds(float lowestVisibleX, float highestVisibleX) {
        // floor widens the start down to a whole index and clamps it at 0, so -0.5 gives 0.
        lowerRounding = Math.max((int) Math.floor(lowestVisibleX), 0);
        // ceil widens the end up, and it never ends below the start: 6.2 gives 7.
        upperRounding = Math.max((int) Math.ceil(highestVisibleX), lowerRounding);
    }

    /**
     * Rebuilds the transformer's offset matrix from the viewport's current offsets, for an axis
     * that is not inverted.
     */
    public void prepareTransformer(ChartTransformer trans) {
        trans.prepareMatrixOffset(false);
    }

    public void prepareMatrix(ChartTransformer trans) {
        prepareTransformer(trans);
    }
}
