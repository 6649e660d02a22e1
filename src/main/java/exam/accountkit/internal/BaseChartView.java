/*
 * Abstract ViewGroup base for charts that keeps the chart data, viewport, legend, description,
 * marker and highlight state, and leaves offsets, data-change handling, Y bounds and highlight
 * positions to subclasses. setData stores non-null data, rebuilds the default value formatter,
 * hands it to data sets that use the default, and recomputes offsets; the next onDraw then calls
 * notifyDataSetChanged once. onSizeChanged sizes the viewport and draw bitmap and posts the
 * runnables waiting in jobs. highlightValue records the selection, redraws and informs the
 * selection listener, and drawMarkers places the marker view at each highlighted entry inside the
 * viewport.
 */
package exam.accountkit.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;

/**
 * The lint API-level check is suppressed for the whole class; setHardwareAccelerationEnabled
 * guards its layer calls with its own SDK check.
 */
@SuppressLint("NewApi")
public abstract class BaseChartView<T extends ChartData<? extends LabelStyle<? extends ChartEntry>>> extends ViewGroup implements ChartInterface {
    public boolean logEnabled = false;
    public T data = null;
    /**
     * Stays true until setData gets non-null data; while true, onDraw shows only the no-data text.
     */
    public boolean noData = true;
    /**
     * Upper limit on a highlight's x index in drawMarkers, both directly and scaled by the
     * animator's current X value.
     */
    public float maxHighlightDistance = 1F;
    public float xChartMin = 0f;
    public float xChartMax = 0f;
    public ValueFormatter defaultValueFormatter;
    /**
     * Replaced on each accepted size change, with the previous bitmap recycled first.
     */
    public Bitmap drawBitmap;
    public Paint descriptionPaint;
    public ChartViewport viewPortHandler;
    public ChartGestureListener onChartGestureListener;
    public String noDataTextDescription;
    public Paint noDataPaint;
    public ScrollAnimator animator;

    /**
     * Drawn only when non-empty; setDescription turns null into the empty string.
     */
    public String description = "Description";
    public String noDataText = "No chart data available.";
    /**
     * Cleared by setData and set by onDraw right after it calls notifyDataSetChanged, so each new
     * data set triggers that call once, on the next draw.
     */
    public boolean notifiedDataChanged = false;
    /**
     * Starts empty; highlightValue(null) makes it null, which is why readers go through
     * isHighlighting.
     */
    public ChartPoint[] highlighted = new ChartPoint[0];
    public boolean drawMarkerViews = true;
    public MarkerView markerView;
    /**
     * Runnables held until the view first gets a valid size; onSizeChanged posts them to the
     * view's queue and then empties the list.
     */
    public ArrayList<Runnable> jobs = new ArrayList<>();
    public ChartRendererBase renderer;
    public Legend legend;
    public LegendRenderer legendRenderer;
    public OnChartValueSelectedListener onChartValueSelectedListener;

    public BaseChartView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);

        init();

    }

    /**
     * Stops the parent from intercepting touch events so it cannot take over a gesture on the
     * chart; allowParentIntercept lifts this again.
     */
    public void disallowParentIntercept(){
        ViewParent parent = getParent();
        if (parent != null){
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    public void drawDescription(Canvas c) {

        if (!description.equals("")) {

            // The anchor sits 10 px inside the right and bottom content offsets; descriptionPaint
            // is right-aligned, so the text ends at x and sits on y.
            float x = getWidth() - viewPortHandler.getOffsetRight() - 10;
            float y = getHeight() - viewPortHandler.getOffsetBottom() - 10;

            c.drawText(description, x, y, descriptionPaint);
        }
    }

    public void drawMarkers(Canvas c) {

        // if there is no marker view or drawing marker is disabled
        if (markerView == null || !drawMarkerViews || !isHighlighting())
            return;

        for (int i = 0; i < highlighted.length; i++) {

            ChartPoint highlight = highlighted[i];

            // A highlight is skipped when its x index exceeds maxHighlightDistance, or exceeds
            // maxHighlightDistance multiplied by the animator's current X value.
            if (highlight.getXIndex() > maxHighlightDistance || highlight.getXIndex() > maxHighlightDistance * animator.getCurrX())
                continue;
            ChartEntry e = data.getEntryForHighlight(highlighted[i]);

            if (e == null)
                continue;

            int dataSetIndex = highlight.getDataSetIndex();
            // The subclass maps the entry to view coordinates; entries outside the viewport get no
            // marker.
            float[] pos = getPositionForHighlight(e, dataSetIndex);

            if (!viewPortHandler.isInBounds(pos[0], pos[1]))
                continue;

            markerView.refreshContent(e, highlight.getDataSetIndex());
            // Measuring with unspecified specs lets the marker take its own size, and laying it
            // out at the origin makes getHeight valid for the check below.
            markerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
            // Keeps the marker from rising above the top edge: with pos[1] 30 and marker height
            // 50, y is 20 and the marker is drawn at 50 instead of 30.
            if ((pos[1] - markerView.getHeight()) <= 0) {
                float y = markerView.getHeight() - pos[1];
                markerView.draw(c, pos[0], pos[1] + y);
            } else
                markerView.draw(c, pos[0], pos[1]);
        }
    }

    public void animateXY(int durationX, int durationY) {

        // Both axes start together; animateX passes 0 for Y. Each animator update posts an
        // invalidate through the listener set in init.
        animator.startScroll(durationX, durationY);
    }


    public void allowParentIntercept(){
        ViewParent parent = getParent();
        if (parent != null){
            parent.requestDisallowInterceptTouchEvent(false);
        }
    }

    public ScrollAnimator getAnimator() {
        return animator;
    }

    public float getAverage() {
        // Both values are floats after the int count is widened, so an empty data set yields NaN
        // or Infinity, not an exception.
        return getYValueSum() / data.getEntryCount();
    }

    public PointF getCenter() {
        return new PointF(getWidth() / 2f, getHeight() / 2f);
    }

    public PointF getCenterOfView() {
        return getCenter();
    }

    public PointF getCenterOffsets() {
        return viewPortHandler.getContentCenter();
    }

    public Bitmap getChartBitmap() {

        // RGB_565 has no alpha channel, so the background drawable, or white without one, is
        // painted before the view itself draws over it.
        Bitmap returnedBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        draw(canvas);
        return returnedBitmap;
    }

    public RectF getContentRect() {
        return viewPortHandler.getContentRect();
    }

    public T getData() {
        return data;
    }

    public ValueFormatter getDefaultValueFormatter() {
        return defaultValueFormatter;
    }

    public ChartPoint[] getHighlighted() {
        return highlighted;
    }

    public ArrayList<Runnable> getJobs() {
        return jobs;
    }

    public Legend getLegend() {
        return legend;
    }

    public LegendRenderer getLegendRenderer() {
        return legendRenderer;
    }

    public MarkerView getMarkerView() {
        return markerView;
    }

    public ChartGestureListener getOnChartGestureListener() {
        return onChartGestureListener;
    }

    public ChartRendererBase getRenderer() {
        return renderer;
    }

    public int getValueCount() {
        return (data).getEntryCount();
    }

    public ChartViewport getViewPortHandler() {
        return viewPortHandler;
    }

    @Override
    public float getXChartMax() {
        return xChartMax;
    }

    public float getXChartMin() {
        return xChartMin;
    }

    public float getYMax() {
        return data.getYMax();
    }

    public float getYMin() {
        return data.getYMinValue();
    }

    public float getYValueSum() {
        return data.getYValueSum();
    }

    public void animateX(int duration) {
        animator.startScroll(duration, 0);
    }


    public boolean isLogEnabled() {
        return logEnabled;
    }

    @Override
    public void onDraw(Canvas canvas) {

        // A ViewGroup only reaches onDraw because init calls setWillNotDraw(false). Width and
        // height are halved with integer division, and noDataPaint is centre-aligned.
        if (noData || data == null || data.getEntryCount() <= 0) {
            canvas.drawText(noDataText, getWidth() / 2, getHeight() / 2, noDataPaint);

            if (!TextUtils.isEmpty(noDataTextDescription)) {
                // Ascent is negative, so this is one text line's height, placing the description
                // directly under the no-data text.
                float textOffset = -noDataPaint.ascent() + noDataPaint.descent();
                canvas.drawText(noDataTextDescription, getWidth() / 2, (getHeight() / 2) + textOffset, noDataPaint);
            }
            return;
        } else {
            // Runs at most once per setData call, because setData clears the flag.
            if (!notifiedDataChanged) {
                notifyDataSetChanged();
                notifiedDataChanged = true;
            }
        }

    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        // Every child gets the same bounds as passed to this view.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(l, t, r, b);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Sizes of 0 or of 10000 and above skip the bitmap, viewport and job steps, while
        // calcOffsets still runs below.
        if (w > 0 && h > 0 && w < 10000 && h < 10000) {

            if (drawBitmap != null)
                drawBitmap.recycle();

            drawBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);

            viewPortHandler.setChartDimens(w, h);

            if (logEnabled) {
                String message = "Setting chart dimens, width: " + w + ", height: " + h;
            }

            // Posting defers the jobs until after the current layout pass; clearing the list keeps
            // them from being posted again on a later resize.
            for (Runnable r : jobs) {
                post(r);
            }

            jobs.clear();
        }
        calcOffsets();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public abstract void calcOffsets();

    public boolean isHighlighting() {
        return highlighted != null && highlighted.length > 0 && highlighted[0] != null;
    }

    public void setData(T data) {
        // A null argument is ignored and the previous data, flags and formatter stay as they were.
        if (data == null) return;
        this.noData = false;
        this.notifiedDataChanged = false;
        // Data is assigned before updateDefaultFormatter, which reads its x-value count to choose
        // the reference value.
        this.data = data;
        updateDefaultFormatter(data.getYMinValue(), data.getYMax());
        for (LabelStyle set : this.data.getDataSets()) {
            if (set.isDefaultValueFormatter())
                set.setValueFormatter(this.defaultValueFormatter);
        }
        calcOffsets();
    }

    public void setDescription(String desc) {
        this.description = desc == null ? "" : desc;
    }

    public void setDescriptionTextSize(float size) {

        // Clamped to 6 through 16 before conversion: 20 becomes 16 and 3 becomes 6.
        if (size > 16f){
            size = 16f;
        }

        if (size < 6f)
            size = 6f;

        descriptionPaint.setTextSize(ChartUtils.toPixels(size));
    }

    public void setDescriptionTypeface(Typeface t) {
        descriptionPaint.setTypeface(t);
    }

    public void setDrawMarkerViews(boolean enabled) {
        drawMarkerViews = enabled;
    }

    public void setHardwareAccelerationEnabled(boolean enabled) {
        // Below Honeycomb the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (enabled)
                setLayerType(View.LAYER_TYPE_HARDWARE, null);
            else
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public boolean highlightEnabled = true;

    public void setLogEnabled(boolean enabled) {
        this.logEnabled = enabled;
    }

    public void setMarkerView(MarkerView v) {
        this.markerView = v;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }


    public void setNoDataTextDescription(String text) {
        this.noDataTextDescription = text;
    }

    public void setOnChartGestureListener(ChartGestureListener l) {
        this.onChartGestureListener = l;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        this.onChartValueSelectedListener = l;
    }

    public void setRenderer(ChartRendererBase r) {
        // Null is ignored, so the current renderer is kept.
        if (r != null)
            this.renderer = r;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public boolean touchEnabled = true;

    public void updateDefaultFormatter(float min, float max) {

        float reference;

        // With min -3 and max 5, fewer than two x values (or no data) give a reference of 5, the
        // larger magnitude; otherwise the span 8 is used. ChartUtils.decimalPlaces turns it into
        // the digit count.
        if (data == null || data.getXValCount() < 2) {
            reference = Math.max(Math.abs(min), Math.abs(max));
        } else {
            reference = Math.abs(max - min);
        }

        int digits = ChartUtils.decimalPlaces(reference);
        defaultValueFormatter = new DefaultValueFormatter(digits);
    }

    public abstract void notifyDataSetChanged();

    @Override
    public abstract float getYChartMax();

    @Override
    public abstract float getYChartMin();

    public abstract float[] getPositionForHighlight(ChartEntry e, int setIndex);

    public void highlightValue(ChartPoint high) {

        // Null clears the selection by setting the array to null, so isHighlighting reports false
        // and the listener gets onNothingSelected.
        if (high == null) {
            this.highlighted = null;
        } else {
            if (logEnabled) {
                String message = "Highlighted: " + high.toString();
            }
            this.highlighted = new ChartPoint[]{high};
        }
        // Requests a redraw so the markers reflect the new selection before the listener runs.
        invalidate();

        if (onChartValueSelectedListener != null) {
            if (!isHighlighting()) {
                onChartValueSelectedListener.onNothingSelected();
            } else {
                // The entry comes from the data for this highlight and may be null when the data
                // has no matching entry.
                ChartEntry entry = data.getEntryForHighlight(high);
                onChartValueSelectedListener.onValueSelected(entry, high.getDataSetIndex(), high);
            }
        }
    }

    public void init() {

        // Without this a ViewGroup skips onDraw, and the no-data text and subclass drawing would
        // not appear.
        setWillNotDraw(false);


        animator = new ScrollAnimator(new ScrollAnimator.Listener() {
            @Override
            public void onUpdate() {
                postInvalidate();
            }
        });

        // Must precede the toPixels calls below, which rely on ChartUtils having the resources.
        ChartUtils.init(getContext().getResources());

        // set default formatter
        defaultValueFormatter = new DefaultValueFormatter(1);

        viewPortHandler = new ChartViewport();
        legend = new Legend();
        // The viewport is created first because the legend renderer is built around it and shares
        // it with the chart.
        legendRenderer = new LegendRenderer(viewPortHandler, legend);

        descriptionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        descriptionPaint.setColor(Color.BLACK);
        descriptionPaint.setTextAlign(Paint.Align.RIGHT);
        descriptionPaint.setTextSize(ChartUtils.toPixels(9f));

        noDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        noDataPaint.setColor(Color.rgb(247, 189, 51)); // orange
        noDataPaint.setTextAlign(Paint.Align.CENTER);
        noDataPaint.setTextSize(ChartUtils.toPixels(12f));

        new Paint(Paint.DITHER_FLAG);
    }
}
