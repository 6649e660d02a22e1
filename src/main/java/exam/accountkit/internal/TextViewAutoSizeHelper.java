/*
 * Wraps a TextView and forwards auto-size settings to TextViewCompat, which keeps them on the
 * view. loadFromAttributes reads the AppCompatTextView attributes once and calls one of three
 * setters. The getters read the view's current state back, so nothing is cached in this class.
 */
package exam.accountkit.internal;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.core.widget.TextViewCompat;

/**
 * Auto-sizing of a TextView's text, kept by TextViewCompat on the view itself.
 */
public class TextViewAutoSizeHelper {
    public final TextView textView;

    public TextViewAutoSizeHelper(TextView textView) {
        this.textView = textView;
    }

    /**
     * Reads the app auto-size attributes: preset sizes win over min/max bounds, which win over
     * the default uniform sizing. Type 0 (none) changes nothing.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // A defStyleRes of 0 means only the theme attribute supplies style defaults.
        TypedArray a = this.textView.getContext().obtainStyledAttributes(attrs, R.styleable.AppCompatTextView, defStyleAttr, 0);
        int type = a.getInt(R.styleable.AppCompatTextView_autoSizeTextType, 0);
        int presetsId = a.getResourceId(R.styleable.AppCompatTextView_autoSizePresetSizes, 0);
        // -1 marks an unset dimension, and the later checks test for values above 0.
        int min = a.getDimensionPixelSize(R.styleable.AppCompatTextView_autoSizeMinTextSize, -1);
        int max = a.getDimensionPixelSize(R.styleable.AppCompatTextView_autoSizeMaxTextSize, -1);
        int step = a.getDimensionPixelSize(R.styleable.AppCompatTextView_autoSizeStepGranularity, -1);
        // Recycled as soon as the values are read, so the array must not be touched after this.
        a.recycle();
        if (type == 0) {
            return;
        }
        if (presetsId != 0) {
            TypedArray presets = this.textView.getResources().obtainTypedArray(presetsId);
            int[] sizes = new int[presets.length()];
            for (int i = 0; i < sizes.length; i++) {
                // An entry that is not a dimension comes back as -1 and is passed on as it is.
                sizes[i] = presets.getDimensionPixelSize(i, -1);
            }
            presets.recycle();
            // When presets are given, the declared type is not consulted beyond being non-zero:
            // uniform preset sizing is turned on.
            setAutoSizePresetSizes(sizes, TypedValue.COMPLEX_UNIT_PX);
        } else if (min > 0 && max > 0) {
            // A missing or non-positive step becomes 1 px. For example, min 12 and max 40 with no
            // step gives bounds 12 to 40 with a step of 1 px.
            setAutoSizeBounds(min, max, step > 0 ? step : 1, TypedValue.COMPLEX_UNIT_PX);
        } else {
            // Reached when only one of min or max is set, so a half-given range is dropped in
            // favour of the type's defaults.
            setAutoSizeTextType(type);
        }
    }

    public boolean isAutoSizeEnabled() {
        // Any non-zero type counts as enabled, whichever setter produced it.
        return getAutoSizeTextType() != 0;
    }

    public int getAutoSizeTextType() {
        return TextViewCompat.getAutoSizeTextType(this.textView);
    }

    public int getAutoSizeMinTextSize() {
        return TextViewCompat.getAutoSizeMinTextSize(this.textView);
    }

    public int getAutoSizeMaxTextSize() {
        return TextViewCompat.getAutoSizeMaxTextSize(this.textView);
    }

    public int getAutoSizeStepGranularity() {
        return TextViewCompat.getAutoSizeStepGranularity(this.textView);
    }

    public int[] getAutoSizeTextSizes() {
        return TextViewCompat.getAutoSizeTextAvailableSizes(this.textView);
    }

    public void setAutoSizeTextType(int autoSizeTextType) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this.textView, autoSizeTextType);
    }

    public void setAutoSizeBounds(int minSize, int maxSize, int granularity, int unit) {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this.textView, minSize, maxSize, granularity, unit);
    }

    public void setAutoSizePresetSizes(int[] presetSizes, int unit) {
        TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(this.textView, presetSizes, unit);
    }

    /**
     * Lays the view out again so the size is picked anew for the current text and bounds.
     */
    public void autoSizeReset() {
        if (isAutoSizeEnabled()) {
            // With auto-size off, nothing is laid out again.
            this.textView.requestLayout();
        }
    }

    public void setTextSizeInternal(int unit, float size) {
        // Sets the size directly on the view rather than through TextViewCompat's auto-size
        // setters.
        this.textView.setTextSize(unit, size);
    }
}
