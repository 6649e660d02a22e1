/* Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.data.LineDataSet (no registry
 * serves the library): it is exam.accountkit.internal.LineDataSet with the library's setters. The
 * fill settings are internal StyledDataSet's colour, alpha and enabled flag; the line colour is the
 * first of the set's colours. */
package com.github.mikephil.charting.data;

import android.content.Context;

import exam.accountkit.internal.ChartEntry;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends exam.accountkit.internal.LineDataSet {

    public LineDataSet(List<Entry> yVals, String label) {
        super(new ArrayList<ChartEntry>(yVals), label);
    }

    /**
     * The line colour: the colours become this one colour.
     */
    @Override
    public void setColor(int color) {
        addColor(color);
    }

    public void setColors(int[] colors, Context c) {
        setColorsFromResources(colors, c);
    }

    public void setFillColor(int color) {
        this.color = color;
    }

    public void setFillAlpha(int alpha) {
        setAlpha(alpha);
    }

    public void setDrawFilled(boolean filled) {
        setEnabled(filled);
    }

    public void setDrawCubic(boolean enabled) {
        drawCubic = enabled;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public void setCircleColor(int color) {
        circleColors = new ArrayList<Integer>();
        circleColors.add(color);
    }

    public void setCircleColorHole(int color) {
        circleHoleColor = color;
    }

    /**
     * Circle radius in dp.
     */
    public void setCircleSize(float size) {
        circleRadius = exam.accountkit.internal.ChartUtils.toPixels(size);
    }
}
