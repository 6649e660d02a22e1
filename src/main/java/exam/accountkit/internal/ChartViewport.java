/*
 * Holds the chart size, the content rectangle inside it and a matrix for the current zoom and pan,
 * and keeps that matrix within limits. Sizes are set by setChartDimens and setViewPortOffsets,
 * which content bounds, offsets and limits all read. refresh copies an incoming matrix, clamps it
 * through limitMatrix, redraws the view and writes the clamped values back into the caller's
 * matrix. The scale fields mirror the last clamped matrix and feed the bounds checks.
 */
package exam.accountkit.internal;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

public class ChartViewport {

    /**
     * Final, so getMatrix always hands out this same object.
     */
    public final Matrix matrix = new Matrix();

    public RectF contentRect = new RectF();

    public float chartWidth = 0f;

    public float chartHeight = 0f;

    /**
     * Lower scale limits; the setters keep them at 1 or more.
     */
    public float minScaleY = 1f;

    public float minScaleX = 1f;

    public float scaleX = 1f;

    public float scaleY = 1f;

    /**
     * Pixel margins used by limitMatrix as translation slack; they are separate from getOffsetLeft
     * and getOffsetTop, which read contentRect.
     */
    public float offsetLeft = 0f;

    public float offsetTop = 0f;


    /**
     * Refreshes the current matrix with the provided matrix.
     */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        matrix.set(newMatrix);
        limitMatrix(matrix,contentRect);
        chart.invalidate();
        // The caller's matrix ends up holding the clamped values, and that same object is
        // returned.
        newMatrix.set(matrix);
        // return the current matrix
        return newMatrix;
    }



    public RectF getContentRect() {
        return contentRect;
    }

    public float getContentWidth(){
        return contentRect.width();
    }

    /**
     * Returns the current matrix.
     */
    public Matrix getMatrix() {
        return matrix;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    /**
     * Sets the content rectangle from the given offsets.
     */
    public void setViewPortOffsets(float offsetLeft,float offsetTop,float offsetRight,float offsetBottom) {
        // Needs chartWidth and chartHeight set first; width 400, height 300 and offsets 10, 20,
        // 30, 40 give (10, 20, 370, 260).
        contentRect.set(offsetLeft,offsetTop,chartWidth - offsetRight, chartHeight - offsetBottom);
    }

    public void limitMatrix(Matrix matrix, RectF rectF) {
        float[] values = new float [9];
        matrix.getValues(values);
        float transX = values[Matrix.MTRANS_X],
                scaleX = values[Matrix.MSCALE_X],
                transY = values[Matrix.MTRANS_Y],
                scaleY = values[Matrix.MSCALE_Y];
        // Scales below the minimum are raised to it; the clamped values are kept in the fields for
        // the bounds checks.
        this.scaleX = Math.max(minScaleX,scaleX);
        this.scaleY = Math.max(minScaleY,scaleY);

        // A null rectangle counts as zero size, leaving only the pixel margins as translation
        // range.
        float DerScale = rectF==null?0:rectF.width();
        float DescScaleY = rectF==null?0:rectF.height();

        // transX stays between -(width × (scaleX - 1)) - offsetLeft and offsetLeft; width 300,
        // scale 2 and no offset allow -300 to 0, so 50 becomes 0 and -400 becomes -300.
        transX = Math.min(Math.max(transX,-DerScale * (this.scaleX - 1f)-offsetLeft),offsetLeft);
        // transY stays between -offsetTop and height × (scaleY - 1) + offsetTop; height 200 and
        // scale 1.5 allow 0 to 100.
        transY = Math.max(Math.min(transY, DescScaleY * (this.scaleY - 1f) + offsetTop), -offsetTop);

        // Set scaleX
        values[Matrix.MSCALE_X] = this.scaleX;
        // Set translateX
        values[Matrix.MTRANS_X] = transX;
        // Set scaleY and translateY
        values[Matrix.MSCALE_Y] = this.scaleY;
        values[Matrix.MTRANS_Y] = transY;
        // Only the scale and translation entries are rewritten; the other entries keep the values
        // read above.
        matrix.setValues(values);
    }

    public float getContentBottom() {
        return contentRect.bottom;
    }

    public float getChartHeight() {
        return chartHeight;
    }

    public float getOffsetBottom() {
        // Derived from chartHeight, so it is correct only after setChartDimens.
        return chartHeight - contentRect.bottom;
    }

    public boolean hasNoOffset() {
        // Checks the pixel margin fields, not contentRect.
        return offsetLeft<=0&&offsetTop<=0;
    }

    public float getOffsetLeft() {
        return contentRect.left;
    }

    public float getContentLeft() {
        return contentRect.left;
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public float getContentHeight() {
        return contentRect.height();
    }

    /**
     * Returns a copy of the current matrix scaled by the given factors around the given point.
     *
     * @return Matrix with applied zoom values
     */
    public Matrix getZoomMatrix(float scaleX, float scaleY, float x, float y) {
        // Works on a new matrix, so the viewport's own matrix is left unchanged.
        Matrix result = new Matrix();
        result.set(matrix);
        result.postScale(scaleX, scaleY, x, y);
        return result;
    }

    public boolean isInBounds(float x, float y) {
        return isInBoundsX(x)&&isInBoundsY(y);
    }

    public void setOffsetTop(float offset) {
        // Stored after conversion by ChartUtils.toPixels.
        offsetTop = ChartUtils.toPixels(offset);
    }

    public boolean isInBoundsBottom(float y) {
        return contentRect.bottom>=y;
    }

    public float getContentRight() {
        return contentRect.right;
    }

    public float getOffsetRight() {
        return chartWidth - contentRect.right;
    }

    public float getOffsetTop() {
        return contentRect.top;
    }

    public void setMinimumScaleX(float scaleX) {
        // Values below 1 become 1, e.g. 0.5 gives 1, and the new limit is applied at once.
        this.minScaleX = scaleX<1f? 1f:scaleX;
        limitMatrix(matrix,contentRect);
    }

    public boolean isInBoundsLeft(float x) {
        return contentRect.left<=x;
    }

    public boolean isInBoundsRight(float x) {
        return contentRect.right>=x;
    }

    public boolean isInBoundsTop(float y) {
        return contentRect.top<=y;
    }

    /**
     * Sets the width and height of the chart.
     */
    public void setChartDimens(float width, float height) {
        // Right and bottom margins are read before the size changes so they are kept; with an
        // empty content rectangle the content fills the whole view instead.
        float offsetRight = getOffsetRight();
        float offsetBottom = getOffsetBottom();
        this.chartHeight = height;
        this.chartWidth = width;
        if(contentRect.width()<=0 || contentRect.height()<=0) {
            contentRect.set(0f,0f,width,height);
        } else {
            setViewPortOffsets(contentRect.left, contentRect.top, offsetRight, offsetBottom);
        }
    }

    public boolean isScaleInBounds() {
        return isScaleXInBounds()&&isScaleYInBounds();
    }

    public boolean isInBoundsX(float x) {
        return isInBoundsLeft(x)&&isInBoundsRight(x);
    }

    public PointF getContentCenter() {
        return new PointF(contentRect.centerX(),contentRect.centerY());
    }

    public boolean isScaleXInBounds() {
        // True only when scaleX is at or below the minimum and the minimum is at most 1, i.e.
        // fully zoomed out on x.
        return !(scaleX>minScaleX)&&!(minScaleX>1.0f);
    }

    public boolean isInBoundsY(float y) {
        return isInBoundsTop(y)&&isInBoundsBottom(y);
    }

    public void setMinimumScaleY(float scaleY) {
        this.minScaleY = scaleY<1f? 1f:scaleY;
        limitMatrix(matrix,contentRect);
    }

    public float getContentTop() {
        return contentRect.top;
    }

    public void setOffsetLeft(float offset) {
        offsetLeft = ChartUtils.toPixels(offset);
    }

    public boolean isScaleYInBounds(){
        return !(scaleY>minScaleY)&&!(minScaleY>1.0f);
    }

}
