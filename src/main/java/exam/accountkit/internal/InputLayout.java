package exam.accountkit.internal;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * A vertical layout around an EditText; TextInputCaptionHelper adds the caption area below it.
 */
public class InputLayout extends LinearLayout {
    public InputLayout(Context context) {
        super(context);
        // Vertical orientation stacks the caption area below the EditText.
        setOrientation(VERTICAL);
    }

    /**
     * The first EditText child, or null when there is none yet.
     */
    public EditText getEditText() {
        // Scans direct children only, in order.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                return (EditText) getChildAt(i);
            }
        }
        return null;
    }

    /**
     * A caption was shown, hidden, added or removed, so the layout is measured again.
     */
    public void onCaptionStateChanged() {
        requestLayout();
    }

    public void refreshLayoutState() {
        refreshDrawableState();
    }

    /**
     * Captions are never animated here, and the flag is ignored.
     */
    public void setCaptionAnimated(boolean animated) {
    }

    public void setTextViewAppearance(TextView textView, int resId) {
        // TextViewCompat applies the style the same way on every API level.
        TextViewCompat.setTextAppearance(textView, resId);
    }
}
