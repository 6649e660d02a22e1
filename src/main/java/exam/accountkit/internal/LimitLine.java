/*
 * Describes a limit line: its value, width, colour, label, label side, text style and optional
 * dash. Public fields are used for setting and getters for reading.
 */
package exam.accountkit.internal;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

/**
 * A horizontal line at a fixed value of an axis, with an optional label; its text colour and
 * size are kept in ChartStyle.
 */
public class LimitLine extends ChartStyle {
    public float limit = 0f;
    public float lineWidth = 2f;
    /**
     * The default colour is opaque rgb(237, 91, 91), since Color.rgb sets alpha to 255.
     */
    public int lineColor = Color.rgb(237, 91, 91);
    public Paint.Style textStyle = Paint.Style.FILL_AND_STROKE;
    public String label = "";
    public DashPathEffect dashPathEffect = null;
    /**
     * The label defaults to the right side; the constructor changes only limit and label.
     */
    public LabelPosition labelPosition = LabelPosition.POS_RIGHT;

    public enum LabelPosition {
        POS_LEFT, POS_RIGHT
    }

    public LimitLine(float limit, String label) {
        this.limit = limit;
        // A null label is stored as given, replacing the empty-string default.
        this.label = label;
    }

    public float getLimitValue() {
        return limit;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getLineColor() {
        return lineColor;
    }

    public DashPathEffect getDashPathEffect() {
        return dashPathEffect;
    }

    public Paint.Style getTextStyle() {
        return textStyle;
    }

    public String getLabel() {
        return label;
    }

    public LabelPosition getLabelPosition() {
        return labelPosition;
    }

    /**
     * The text colour comes from the inherited ChartStyle colour, not from lineColor.
     */
    public int getTextColor() {
        return getColor();
    }
}
