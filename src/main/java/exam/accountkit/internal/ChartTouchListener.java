/*
 * Turns raw touch events on a chart into pan and zoom changes to a transform matrix, and forwards
 * tap, double-tap, fling and long-press gestures to the chart and its gesture listener. onTouch
 * passes events to the GestureDetector only while no gesture is active, then runs a small state
 * machine held in touchMode. Down events snapshot the matrix and start point, moves rebuild the
 * matrix from that snapshot, and up events end the gesture. After each handled event the matrix
 * goes through the chart's viewport, which clamps it and redraws the chart, and the clamped values
 * are kept.
 */
package exam.accountkit.internal;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class ChartTouchListener<T extends Chart<? extends ChartData<? extends DataSet<? extends ChartEntry>>>>
        extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener  {

    /**
     * Matrix edited by drags and zooms; the constructor replaces this default with the caller's
     * matrix, so both share one object.
     */
    public Matrix touchMatrix = new Matrix();

    /**
     * Snapshot taken when a gesture phase starts; each move resets touchMatrix to it before
     * applying the full offset or scale, so results depend only on the current pointers versus the
     * start.
     */
    public Matrix savedMatrix = new Matrix();

    /**
     * First-pointer position at the start of a gesture phase; drag offsets and the 5-pixel drag
     * threshold are measured from it.
     */
    public PointF touchStart = new PointF();

    /**
     * Midpoint of the two pointers when the second one went down; zooming scales around its
     * transformed position.
     */
    public PointF pinchCenter = new PointF();

    /**
     * Values of touchMode; POST_ZOOM is set when one pointer lifts, so later moves neither drag
     * nor zoom until the gesture ends with ACTION_UP.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int X_ZOOM = 2;
    private static final int Y_ZOOM = 3;
    private static final int PINCH_ZOOM = 4;
    private static final int POST_ZOOM = 5;

    public T chart;

    /**
     * Only in NONE are events fed to the gesture detector and can a move turn into a drag.
     */
    public int touchMode = NONE;

    /**
     * Pointer spreads recorded when the second pointer went down; zoom ratios divide the current
     * spread by them, e.g. 200 then 300 gives 1.5.
     */
    public float pinchDistanceX = 1;

    public float pinchDistanceY = 1;

    public float pinchDistance = 1;

    /**
     * Data set under the touch start; if its axis is inverted, drag direction and the transformed
     * y coordinate are flipped.
     */
    public LabelStyle<?> lastDataSet;

    /**
     * Last highlighted point; tapping the same point again clears the highlight.
     */
    public ChartPoint currentHighlight;

    public GestureDetector gestureDetector;

    public ChartTouchListener(T chart, Matrix touchMatrix) {
        this.chart = chart;
        this.touchMatrix = touchMatrix;
        // The detector calls back into this object's gesture overrides.
        gestureDetector = new GestureDetector(chart.getContext(), this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Handle touch events here..
        if (touchMode == NONE) {
            // While dragging or zooming the detector gets no events, so taps, flings and long
            // presses are not detected then.
            gestureDetector.onTouchEvent(event);
        }

        // With drag and both scale axes off, the method returns before the state machine and
        // before the viewport refresh, so the matrix is left as it is.
        if (!chart.isDragEnabled() && !chart.isScaleXEnabled() && !chart.isScaleYEnabled())
            return true;

        // ACTION_MASK strips the pointer index bits so pointer down and up events match whichever
        // pointer caused them.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Only a snapshot; the mode stays NONE until a move passes the drag threshold.
                saveTouchStart(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2) {
                    chart.stopDeceleration();
                    // Re-snapshotting here makes the zoom scale from the matrix as it stands now,
                    // including any drag done so far.
                    saveTouchStart(event);

                    // get the distance between the pointers of the touch event
                    pinchDistanceX = getPinchDistanceX(event);
                    pinchDistanceY = getPinchDistanceY(event);

                    pinchDistance = getPinchDistance(event);

                    // Pointers closer than 10 pixels start no zoom, and the mode stays as it was.
                    if (pinchDistance > 10f) {
                        if(chart.isPinchZoomEnabled()) {
                            touchMode = PINCH_ZOOM;
                        } else {
                            // The axis with the wider spread is zoomed; pointers 120 px apart
                            // horizontally and 40 vertically give X_ZOOM, and ties give Y_ZOOM.
                            // With a total over 10, the chosen axis spread is always above zero,
                            // so the later division has a nonzero divisor.
                            if (pinchDistanceX > pinchDistanceY) {
                                touchMode = X_ZOOM;
                            }else{
                                touchMode = Y_ZOOM;
                            }
                        }
                    }
                    // save the midpoint of the two pointers
                    midPoint(pinchCenter, event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == DRAG) {
                    chart.stopDeceleration();
                    if (chart.isDragEnabled()) {
                        performDrag(event);
                    }
                }else if (touchMode == X_ZOOM ||
                        touchMode == Y_ZOOM ||
                        touchMode == PINCH_ZOOM) {
                    chart.stopDeceleration();
                    if (chart.isScaleXEnabled() || chart.isScaleYEnabled()) {
                        performZoom(event);
                    }
                }else if (touchMode == NONE
                        && Math.abs(distance(event.getX(), touchStart.x, event.getY(), touchStart.y)) > 5f) {
                    if (chart.isHighlightPerDragEnabled()) {
                        if (!chart.isFullyZoomedOut()) {
                            touchMode = DRAG;
                        }
                    }else{
                        touchMode = DRAG;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                touchMode = NONE;
                // Back to idle, so the next events reach the gesture detector again.
                chart.calculateOffsets();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of two fingers ends the zoom for the rest of the gesture.
                touchMode = POST_ZOOM;
                break;
        }

        ChartViewport tempMatrix = chart.getViewPortHandler();
        Matrix touchMatrix = this.touchMatrix;
        // Refresh clamps scale and translation to the viewport limits, redraws the chart and
        // writes the clamped values back into this same matrix object.
        tempMatrix.refresh(touchMatrix, chart, true);

        this.touchMatrix = touchMatrix;

        return true; // indicate event was handled
    }

    /**
     * saves the current touch
     */
    public final void saveTouchStart(MotionEvent event) {

        savedMatrix.set(touchMatrix);
        touchStart.set(event.getX(), event.getY());
        // Chosen once per gesture phase, not per move.
        lastDataSet = chart.getDataSetByTouchPoint(event.getX(), event.getY());
    }


    public final void performDrag(MotionEvent event){
        // Translation is applied to the snapshot, not added up; starting at (100,50) and now at
        // (130,40) gives a shift of (30,-10) from the saved matrix.
        touchMatrix.set(savedMatrix);
        float x = event.getX() - touchStart.x;
        float y = event.getY() - touchStart.y;
        // On an inverted axis a horizontal bar chart flips the x shift and other charts flip the y
        // shift, so content follows the finger.
        if(chart.isAnyAxisInverted() && lastDataSet != null && chart.getAxis(lastDataSet.getAxisDependency()).isInverted()){
            if(chart instanceof HorizontalBarChart){
                x = -(event.getX() - touchStart.x);
            }else{
                y = -(event.getY() - touchStart.y );
            }
        }
        touchMatrix.postTranslate(x, y);
    }

    /**
     * performs zooming
     */
    public final void performZoom(MotionEvent event) {
        // Pointer index 1 exists only when two or more pointers are down.
        if(event.getPointerCount() >= 2) {
            ChartGestureListener listener = chart.getOnChartGestureListener();//get a touch-gesturelistener
            // get the distance between the pointers on the x-axis
            final float distanceX = getPinchDistanceX(event);
            final float distanceY = getPinchDistanceY(event);
            // get the total distance between the pointers
            float distance = getPinchDistance(event);
            // A spread of 10 px or less leaves the matrix unchanged for this move.
            if (distance > 10) {
                // get the transformed pinch center
                PointF t = getTransformedPoint(pinchCenter.x, pinchCenter.y);
                if (touchMode == PINCH_ZOOM) {
                    // Uniform ratio applied only to enabled axes; a spread going from 100 to 150
                    // gives 1.5, and with X scaling off the scale is (1, 1.5).
                    float scale = distance / pinchDistance; // total scale
                    float scaleX = chart.isScaleXEnabled() ? scale : 1f;
                    float scaleY = chart.isScaleYEnabled() ? scale : 1f;
                    touchMatrix.set(savedMatrix);
                    touchMatrix.postScale(scaleX, scaleY, t.x, t.y);
                    if (listener != null)
                        listener.onChartScale(event, scaleX, scaleY);
                } else if (touchMode == X_ZOOM && chart.isScaleXEnabled()) {
                    // Horizontal spread now over horizontal spread at pinch start, scaling x only.
                    float scaleX = distanceX / pinchDistanceX;
                    touchMatrix.set(savedMatrix);
                    touchMatrix.postScale(scaleX, 1f, t.x, t.y);
                    if (listener != null)
                        listener.onChartScale(event, scaleX, 1f);
                } else if (touchMode == Y_ZOOM && chart.isScaleYEnabled()) {
                    float scaleY = distanceY / pinchDistanceY;
                    touchMatrix.set(savedMatrix);
                    touchMatrix.postScale(1f, scaleY, t.x, t.y);
                    if (listener != null)
                        listener.onChartScale(event, 1f, scaleY);
                }
            }
        }
    }

    /**
     * Calculates a touch point based on the given offsets.
     *
     * @param x           X touch position
     * @param y           Y touch position
     */
    public PointF getTransformedPoint(float x, float y) {
        ChartViewport matrix = chart.getViewPortHandler();
        // x is measured from the content's left edge; y is negated, from the content top when the
        // touched set's axis is inverted, otherwise from the bottom offset, e.g. height 500,
        // bottom offset 20 and y 380 give -100.
        float resultX = x - matrix.getOffsetLeft();
        float resultY = chart.isAnyAxisInverted() && lastDataSet != null && chart.isInverted(lastDataSet.getAxisDependency())
                ? -(y - matrix.getOffsetTop())
                : -(chart.getMeasuredHeight() - y - matrix.getOffsetBottom());
        return new PointF(resultX,resultY);
    }


    /**
     * performs highlighting operations from a touch-up
     */
    public final void performHighlight(MotionEvent event) {
        ChartPoint pt = chart.getHighlightByTouchPoint(event.getX(),event.getY());
        // A new, different point is highlighted; no point, or the same point again, clears the
        // highlight.
        if (pt != null && !pt.equalTo(currentHighlight)) {
            currentHighlight = pt;
            chart.highlightValue(pt);
        }else {
            chart.highlightValue(null);
            currentHighlight = null;
        }
    }



    /**
     * returns the distance between two points
     */
    public static float distance(float eventX, float startX, float eventY, float startY) {
        float dx = eventX - startX;
        float dy = eventY - startY;
        // Straight-line distance; arguments are given as x pair then y pair.
        return (float)Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * calculates the distance between two points on the x-axis
     */
    public static float getPinchDistanceX(MotionEvent event) {
        // Uses pointers 0 and 1 only, so it needs at least two pointers.
        return Math.abs(event.getX(0) - event.getX(1));
    }


    /**
     * calculates the distance between two points on the y-axis
     */
    public static float getPinchDistanceY(MotionEvent event) {
        return Math.abs(event.getY(0) - event.getY(1));
    }

    //region helpers

    /**
     * returns the distance between the two pointers
     */
    public static float getPinchDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * calculates the center point between the two pointers
     */
    public static void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        // Average of the two pointers, e.g. (100,40) and (300,120) give (200,80).
        point.set(x / 2f, y / 2f);
    }
    //endregion

    //region gesture overrides

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        ChartGestureListener listener =  chart.getOnChartGestureListener();
        // When a gesture listener is set, it receives the double tap and the double-tap zoom is
        // skipped.
        if(listener != null){
            listener.onChartDoubleTapped(e);
            return super.onDoubleTap(e);
        }

        if (chart.isDoubleTapToZoomEnabled()) {
            PointF t = getTransformedPoint(e.getX(),e.getY());
            // Zooms in by 1.4 on both axes around the tap in content coordinates.
            chart.zoom(1.4f, 1.4f, t.x, t.y);
            if (chart.isLogEnabled()) {
                String message = "Double-Tap, Zooming In, x: " + t.x + ", y: " + t.y;
            }
        }
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        ChartGestureListener listener =  chart.getOnChartGestureListener();
        if(listener != null){
            // Flings are only reported; the chart itself does not move.
            listener.onChartFling(e1, e2, velocityX, velocityY);
        }
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public void onLongPress(MotionEvent e) {

        ChartGestureListener listener =  chart.getOnChartGestureListener();
        if(listener != null){
            // Long presses are only reported to the listener.
            listener.onChartLongPressed(e);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        ChartGestureListener listener =  chart.getOnChartGestureListener();
        if(listener != null){
            // Confirmed single taps go only to the listener; highlighting is done in
            // onSingleTapUp.
            listener.onChartSingleTapped(e);
        }
        return super.onSingleTapConfirmed(e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Runs on every tap-up the detector reports, which happens only while no drag or zoom is
        // active.
        performHighlight(e);
        return super.onSingleTapUp(e);
    }

    //endregion
}
