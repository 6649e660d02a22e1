package exam.accountkit.internal;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

public class ChartTransformer {
    public Matrix valueToPixelMatrix = new Matrix();
    public Matrix offsetMatrix = new Matrix();
    public ChartViewport viewPortHandler;

    public ChartTransformer(ChartViewport viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /**
     * Example: xChartMin 0, deltaX 10, content width 500 gives scaleX 50, and y range 100 over
     * height 400 gives scaleY 4, so value (2, 25) maps to (100, -100); a delta of 0 gives an
     * infinite scale.
     */
    public void prepareValuePxMatrix(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        float scaleX = viewPortHandler.getContentWidth() / deltaX;
        float scaleY = viewPortHandler.getContentHeight() / deltaY;
        valueToPixelMatrix.reset();
        // Translate is applied before scale, so the minimum value lands at pixel 0.
        valueToPixelMatrix.postTranslate(-xChartMin, -yChartMin);
        valueToPixelMatrix.postScale(scaleX, -scaleY);
    }

    public void prepareMatrixOffset(boolean inverted) {
        offsetMatrix.reset();
        if (!inverted) {
            // Moves the origin to the content's bottom edge, e.g. chartHeight 500 and offsetBottom
            // 50 put it at 450, so -100 becomes 350.
            offsetMatrix.postTranslate(viewPortHandler.getOffsetLeft(), viewPortHandler.getChartHeight() - viewPortHandler.getOffsetBottom());
        } else {
            // Inverted: y becomes offsetTop minus the input, so -100 with offsetTop 20 becomes 120
            // and values grow downward.
            offsetMatrix.setTranslate(viewPortHandler.getOffsetLeft(), -viewPortHandler.getOffsetTop());
            offsetMatrix.postScale(1.0f, -1.0f);
        }
    }

    public void rectValueToPixelPhaseX(RectF r, float phaseX) {
        // Only one edge is scaled: left when left is positive, otherwise right, e.g. left 4, right
        // 8, phaseX 0.5 gives left 2 before mapping.
        if(r.left>0){
            r.left = r.left * phaseX;
        }else {
            r.right = r.right*phaseX;
        }
        valueToPixelMatrix.mapRect(r);
        viewPortHandler.getMatrix().mapRect(r);
        offsetMatrix.mapRect(r);
    }

    public void rectValueToPixelPhaseY(RectF r, float phaseY) {
        if (r.top > 0) {
            r.top = r.top * phaseY;
        }else {
            r.bottom = r.bottom * phaseY;
        }
        valueToPixelMatrix.mapRect(r);
        viewPortHandler.getMatrix().mapRect(r);
        offsetMatrix.mapRect(r);
    }

    /**
     * Matrix order matters, because swapping the viewport and offset steps would scale the offsets
     * too.
     */
    public void transformValuesToPixels(float[] pts) {
        valueToPixelMatrix.mapPoints(pts); // values to pixels

        viewPortHandler.getMatrix().mapPoints(pts);

        offsetMatrix.mapPoints(pts);
    }

    public void pointsPixelToValue(float[] pts) {
        // Inverts offset, then viewport, then value matrix, the reverse of
        // transformValuesToPixels.
        Matrix tmp = new Matrix();
        offsetMatrix.invert(tmp);
        tmp.mapPoints(pts);
        viewPortHandler.getMatrix().invert(tmp);
        tmp.mapPoints(pts);
        valueToPixelMatrix.invert(tmp);
        tmp.mapPoints(pts);
    }

    public float[] generateTransformedValuesBar(
            List<? extends ChartEntry> entries, int dataSetIndex,
            BarData data, float phaseY) {

        int setCount = data.getDataSetCount();
        int dataSetCount = entries.size();
        float bw = data.getBarWidth();

        float[] valuePoints = new float[dataSetCount * 2];

        for (int j = 0; j < valuePoints.length; j += 2) {

            ChartEntry e = entries.get(j / 2);

            // j / 2 is the entry index, since each entry takes two floats; the x placement matches
            // BarBuffer.feed, giving the bar centre.
            float x = e.getX() + (setCount - 1) * (j / 2) + dataSetIndex + j / 2 * bw + bw / 2f;
            float y = e.getY();

            valuePoints[j] = x;
            valuePoints[j + 1] = y * phaseY;
        }

        transformValuesToPixels(valuePoints);

        return valuePoints;
    }
    public float[] generateTransformedValuesHorizontalBar(
            List<? extends ChartEntry> entries, int dataSetIndex,
            BarData data, float phaseY) {

        int setCount = data.getDataSetCount();
        int dataSetCount = entries.size();
        float bw = data.getBarWidth();

        float[] valuePoints = new float[dataSetCount * 2];

        for (int j = 0; j < valuePoints.length; j += 2) {

            ChartEntry e = entries.get(j / 2);

            float x = e.getX() + (setCount - 1) * (j / 2) + dataSetIndex + j / 2 * bw + bw / 2f;
            float y = e.getY();

            // Horizontal bars put the value on x and the placement on y.
            valuePoints[j] = y * phaseY;
            valuePoints[j + 1] = x;
        }

        transformValuesToPixels(valuePoints);

        return valuePoints;
    }

    public float[] generateTransformedValuesLine(
            List<? extends ChartEntry> entries,
            float phaseX, float phaseY,
            int xIndexStart,
            int xIndexEnd) {

        // Example: start 0, end 10, phaseX 0.45 gives ceil(4.5) = 5 entries and 10 floats; the
        // list must hold xIndexStart plus that count, and null entries stay at (0, 0) before
        // transforming.
        float all = (xIndexEnd - xIndexStart) * phaseX;
        int listSize = (int) Math.ceil(all) * 2;

        float[] valuePoints = new float[listSize];

        for (int j = 0; j < valuePoints.length; j += 2) {
        	ChartEntry e = entries.get(j / 2 + xIndexStart);

            if (e != null) {
                valuePoints[j] = e.getX();
                valuePoints[j + 1] = e.getY() * phaseY;
            }
        }

        transformValuesToPixels(valuePoints);

        return valuePoints;
    }

    /**
     * The floats are widened to double only after the inverse mapping.
     */
    public PointD getValuesByTouchPoint(float x, float y) {
        float[] pts = new float[2];
        pts[0] = x;
        pts[1] = y;

        pointsPixelToValue(pts);
        double xTouchVal = pts[0];
        double yTouchVal = pts[1];
        return new PointD(xTouchVal, yTouchVal);
    }

    public void pathValueToPixel(Path p) {
        // Same value, viewport, offset order as for points.
        p.transform(valueToPixelMatrix);
        p.transform(viewPortHandler.getMatrix());
        p.transform(offsetMatrix);
    }
}
