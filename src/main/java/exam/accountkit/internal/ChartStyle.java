/*
 * Holds mutable appearance settings with defaults that subclasses inherit. The fields are public,
 * so a value can be assigned directly, which skips the clamping and pixel conversion in
 * setTextSize.
 */
package exam.accountkit.internal;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ChartStyle {

    public boolean enabled = true;
    public int color = Color.BLACK;

    public float textSize = 10f;
    public float padding = 5f;
    public float margin = 5f;
    public Typeface typeface = null;

    public boolean isEnabled() {
        return enabled;
    }

    public int getColor() {
        return color;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getTextSize() {
        return textSize;
    }

    public float getPadding() {
        return padding;
    }

    /**
     * Sets the text size, clamped to the range 6 to 24 and stored in pixels.
     *
     * @param textSize The new size in dp.
     */
    public void setTextSize(float textSize) {
        // The range is clamped in dp before conversion, so 30 becomes 24 and 3 becomes 6.
        // getTextSize then returns pixels, while the default of 10 is never converted.
        if (textSize > 24f) {
            textSize = 24f;
        }

        if (textSize < 6f) {
            textSize = 6f;
        }

        this.textSize = ChartUtils.toPixels(textSize);
    }


    public float getMargin() {
        return margin;
    }


}
