package exam.accountkit.internal;

import android.view.MotionEvent;

/**
 * Callbacks for gestures made on the chart.
 */
public interface ChartGestureListener {

    /**
     * Callbacks when the chart is longpressed.
     */
    void onChartLongPressed(MotionEvent me);

    /**
     * Callbacks when the chart is double-tapped.
     */
    void onChartDoubleTapped(MotionEvent me);

    /**
     * Callbacks when the chart is single-tapped.
     */
    void onChartSingleTapped(MotionEvent me);

    /**
     * Callbacks when a fling gesture is made on the chart.
     */
    void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);



    /**
     * Callbacks with the scale factors of a zoom gesture on the chart.
     */
    void onChartScale(MotionEvent me, float scaleX, float scaleY);

    /**
     * Callbacks with the translation dX and dY for the event.
     */
    void onChartTranslate(MotionEvent me, float dX, float dY);


}
