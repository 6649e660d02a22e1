/*
 * An abstract chart view that declares what a touch listener needs from a chart: which gestures
 * are enabled, zoom and inversion state, the viewport and axes, turning a touch point into a data
 * set or highlight, highlighting, and zooming. Subclasses supply every one of these methods; this
 * class only passes the context and attributes on to ViewGroup.
 */
package exam.accountkit.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * A chart view as the touch listener drives it.
 */
public abstract class Chart<T extends ChartData<? extends LabelStyle<? extends ChartEntry>>> extends ViewGroup {

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract boolean isDragEnabled();

    public abstract boolean isScaleXEnabled();

    public abstract boolean isScaleYEnabled();

    public abstract boolean isPinchZoomEnabled();

    public abstract boolean isHighlightPerDragEnabled();

    public abstract boolean isFullyZoomedOut();

    public abstract boolean isDoubleTapToZoomEnabled();

    public abstract boolean isLogEnabled();

    public abstract boolean isAnyAxisInverted();

    public abstract boolean isInverted(YAxis.AxisDependency axis);

    public abstract void stopDeceleration();

    public abstract void calculateOffsets();

    public abstract ChartViewport getViewPortHandler();

    public abstract LabelStyle<?> getDataSetByTouchPoint(float x, float y);

    public abstract YAxis getAxis(YAxis.AxisDependency axis);

    public abstract ChartGestureListener getOnChartGestureListener();

    public abstract ChartPoint getHighlightByTouchPoint(float x, float y);

    public abstract void highlightValue(ChartPoint high);

    /**
     * Takes x and y scale factors plus an x, y point, as declared; how they are applied is left to
     * the subclass.
     */
    public abstract void zoom(float scaleX, float scaleY, float x, float y);
}
