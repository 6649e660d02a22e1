/*
 * Base chart axis settings on top of ChartStyle: public fields hold colors, line width, a dash
 * effect and label flags, with getters and setters exposing them, and the constructor fills in the
 * inherited text size, padding and margin.
 */
package exam.accountkit.internal;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLayout extends ChartStyle {
    public int axisColor = Color.GRAY;
    public DashPathEffect dashPathEffect = null;
    public boolean drawAxisLine = true;
    public boolean drawLabels = true;
    /**
     * Defaults to true and is read and changed only through isEnabled2 and setEnabled2 here.
     */
    public boolean enabled2 = true;
    public boolean forceLabelsInside = false;
    public float axisLineWidth = 1.0f;
    public int labelColor = Color.GRAY;
    public float labelTextSize = 1.0f;
    public List<LimitLine> limitLines;

    public BaseLayout() {
        // Inherited sizes come from ChartUtils.toPixels, with 10 for text and 5 for padding and
        // margin, so they follow whatever scaling that helper applies.
        this.textSize = ChartUtils.toPixels(10.0f);
        this.padding = ChartUtils.toPixels(5.0f);
        this.margin = ChartUtils.toPixels(5.0f);
        this.limitLines = new ArrayList<>();
    }

    public int getLabelColor() {
        return this.labelColor;
    }

    public float getLabelTextSize() {
        return this.labelTextSize;
    }

    public int getAxisColor() {
        return this.axisColor;
    }

    public DashPathEffect getDashPathEffect() {
        return this.dashPathEffect;
    }

    public float getAxisLineWidth() {
        return this.axisLineWidth;
    }

    public boolean isDrawAxisLine() {
        return this.drawAxisLine;
    }

    public boolean isForceLabelsInside() {
        return this.forceLabelsInside;
    }

    public void setEnabled2(boolean enabled) {
        this.enabled2 = enabled;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    /**
     * Returns the live list, not a copy, so callers add or remove limit lines on this layout
     * directly.
     */
    public List<LimitLine> getLimitLines() {
        return this.limitLines;
    }

    public boolean isDrawLabels() {
        return this.drawLabels;
    }

    public boolean isEnabled2() {
        return this.enabled2;
    }
}
