/*
 * Backs a TextView with AppCompat behaviour: it reads text appearance, font, colour, all-caps,
 * drawable-tint, auto-size and line-metric attributes and applies them to the view.
 * loadFromAttributes is the main entry point; it reads the textAppearance resource first and the
 * view's own attributes second, so the latter win. readFontAttributes is shared with
 * applyTextAppearance and keeps style, typeface and asyncFontPending as state that a later
 * asynchronous font delivery uses through onFontRetrieved. Auto-size work is delegated to a
 * TextViewAutoSizeHelper, and compound-drawable tints captured at load time are applied later by
 * applyCompoundDrawablesTints.
 */
package exam.accountkit.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.AutoSizeableTextView;
import androidx.core.widget.TextViewCompat;

import java.lang.ref.WeakReference;

public class TextViewCompatHelper {

    public final TextView textView;
    /**
     * Each per-side tint stays null when that drawable had no tint list, which makes
     * applyCompoundDrawablesTints skip that side.
     */
    public TintInfo topTint;
    public TintInfo startTint;
    public TintInfo rightTint;
    public TintInfo bottomTint;
    public TintInfo endTint;
    public TintInfo leftTint;
    /**
     * Text style flags; readFontAttributes uses the current value as its default, so a style read
     * from the appearance survives a later read that omits it.
     */
    public int style = 0;
    public Typeface typeface;
    /**
     * True while a font requested through getFont is still expected to arrive through the
     * callback; onFontRetrieved ignores deliveries when it is false.
     */
    public boolean asyncFontPending;
    public final TextViewAutoSizeHelper autoSizeHelper;

    public TextViewCompatHelper(TextView textView) {
        this.textView = textView;
        this.autoSizeHelper = new TextViewAutoSizeHelper(this.textView);
    }

    /**
     * Returns null when the drawable manager has no tint list for the resource, so no TintInfo is
     * created for untinted drawables.
     */
    public static TintInfo createTintInfo(Context context,
                                   DrawableManager d_manager, int drawableId) {
        final ColorStateList tintList = d_manager.getTintList(context, drawableId);
        if (tintList != null) {
            TintInfo tintInfo = new TintInfo();
            tintInfo.hasTintList = true;
            tintInfo.tintList = tintList;
            return tintInfo;
        }
        return null;
    }

    public boolean isAutoSizeEnabled() {
        return autoSizeHelper.isAutoSizeEnabled();
    }

    public int getAutoSizeMinTextSize() {
        return autoSizeHelper.getAutoSizeMinTextSize();
    }

    @SuppressLint("NewApi")
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        final Context context = textView.getContext();
        final DrawableManager d_manager = DrawableManager.get();

        TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, attrs,
                R.styleable.AppCompatTextHelper, defStyleAttr, 0);

        // -1 means no textAppearance was given, which skips the whole appearance pass below.
        final int ap = a.getResourceId(R.styleable.AppCompatTextHelper_android_textAppearance, -1);
        if (a.hasValue(R.styleable.AppCompatTextHelper_android_drawableLeft)) {
            leftTint = createTintInfo(context, d_manager,
                    a.getResourceId(R.styleable.AppCompatTextHelper_android_drawableLeft, 0));
        }
        if (a.hasValue(R.styleable.AppCompatTextHelper_android_drawableTop)) {
            topTint = createTintInfo(context, d_manager,
                    a.getResourceId(R.styleable.AppCompatTextHelper_android_drawableTop, 0));
        }
        if (a.hasValue(R.styleable.AppCompatTextHelper_android_drawableRight)) {
            rightTint = createTintInfo(context, d_manager,
                    a.getResourceId(R.styleable.AppCompatTextHelper_android_drawableRight, 0));
        }
        if (a.hasValue(R.styleable.AppCompatTextHelper_android_drawableBottom)) {
            bottomTint = createTintInfo(context, d_manager,
                    a.getResourceId(R.styleable.AppCompatTextHelper_android_drawableBottom, 0));
        }
        // Start and end drawables are only read from API 17, matching the relative-drawable lookup
        // in applyCompoundDrawablesTints.
        if (Build.VERSION.SDK_INT >= 17) {
            if (a.hasValue(R.styleable.AppCompatTextHelper_android_drawableStart)) {
                startTint = createTintInfo(context, d_manager,
                        a.getResourceId(R.styleable.AppCompatTextHelper_android_drawableStart, 0));
            }

            if (a.hasValue(R.styleable.AppCompatTextHelper_android_drawableEnd)) {
                endTint = createTintInfo(context, d_manager,
                        a.getResourceId(R.styleable.AppCompatTextHelper_android_drawableEnd, 0));
            }
        }
        // The array is recycled before the variable is reused for the appearance and
        // direct-attribute reads.
        a.recycle();

        // With a password transformation, all-caps is never applied, because TextView.setAllCaps
        // installs its own transformation method and would replace the password one.
        final boolean hasPwdTm = textView.getTransformationMethod()
                instanceof PasswordTransformationMethod;
        ColorStateList textColor = null;
        ColorStateList textColorHint = null;
        ColorStateList textColorLink = null;
        boolean allCapsSet = false;
        boolean allCaps = false;

        // Values found here are provisional; the read of the view's own attributes below may
        // overwrite any of them.
        if (ap != -1) {
            a = TintTypedArray.obtainStyledAttributes(context, ap,
                    R.styleable.TextAppearance);
            if (!hasPwdTm && a.hasValue(
                    R.styleable.TextAppearance_textAllCaps)) {
                allCapsSet = true;
                allCaps = a.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
            }
            // The first font read; the second call below starts from the style and typeface this
            // one sets.
            readFontAttributes(context, a);
            if (Build.VERSION.SDK_INT < 23) {
                // Only read text color attributes on API < 23
                if (a.hasValue(R.styleable.TextAppearance_android_textColor)) {
                    textColor = a.getColorStateList(
                            R.styleable.TextAppearance_android_textColor);
                }
                if (a.hasValue(R.styleable.TextAppearance_android_textColorHint)) {
                    textColorHint = a.getColorStateList(
                            R.styleable.TextAppearance_android_textColorHint);
                }
                if (a.hasValue(R.styleable.TextAppearance_android_textColorLink)) {
                    textColorLink = a.getColorStateList(
                            R.styleable.TextAppearance_android_textColorLink);
                }
            }
            a.recycle();
        }

        // Reads TextAppearance attributes set directly on the view or its style, overriding
        // anything taken from the appearance resource.
        a = TintTypedArray.obtainStyledAttributes(context, attrs,
                R.styleable.TextAppearance, defStyleAttr, 0);

        if (!hasPwdTm && a.hasValue(R.styleable.TextAppearance_textAllCaps)) {
            allCapsSet = true;
            allCaps = a.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        }
        if (Build.VERSION.SDK_INT < 23) {
            // Only read text color attributes on API < 23
            if (a.hasValue(R.styleable.TextAppearance_android_textColor)) {
                textColor = a.getColorStateList(R.styleable.TextAppearance_android_textColor);
            }
            if (a.hasValue(R.styleable.TextAppearance_android_textColorHint)) {
                textColorHint = a.getColorStateList(
                        R.styleable.TextAppearance_android_textColorHint);
            }
            if (a.hasValue(R.styleable.TextAppearance_android_textColorLink)) {
                textColorLink = a.getColorStateList(
                        R.styleable.TextAppearance_android_textColorLink);
            }
        }

        // An explicit text size of exactly 0 is applied by hand on API 28 and later; any other
        // size is left to the platform.
        if (Build.VERSION.SDK_INT >= 28) {
            if (a.hasValue(R.styleable.TextAppearance_android_textSize)
                    && a.getDimensionPixelSize(R.styleable.TextAppearance_android_textSize, -1)
                    == 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0);
            }
        }

        readFontAttributes(context, a);

        a.recycle();

        // Colours are only set when found, which happens only below API 23, so on newer platforms
        // the view keeps its own handling.
        if (textColor != null) {
            textView.setTextColor(textColor);
        }
        if (textColorHint != null) {
            textView.setHintTextColor(textColorHint);
        }
        if (textColorLink != null) {
            textView.setLinkTextColor(textColorLink);
        }
        // allCapsSet separates an explicit false from an absent attribute, so setAllCaps is not
        // called when neither pass found the attribute.
        if (!hasPwdTm && allCapsSet) {
            setAllCaps(allCaps);
        }
        if (typeface != null) {
            textView.setTypeface(typeface, style);
        }

        // Make sure that we setup the automatic sizing (if enabled)
        autoSizeHelper.loadFromAttributes(attrs, defStyleAttr);

        // On platforms with built-in auto-size, the helper's parsed settings are pushed into the
        // TextView; without platform support the helper resizes text itself via onLayout and
        // autoSizeReset.
        if (AutoSizeableTextView.PLATFORM_SUPPORTS_AUTOSIZE && autoSizeHelper.getAutoSizeTextType() != 0) {
            final int[] autoSizeTextSizesInPx = autoSizeHelper.getAutoSizeTextSizes();
            if (autoSizeTextSizesInPx.length > 0) {
                // A granularity other than -1 selects uniform min/max/step sizing, otherwise the
                // preset size list is used; an empty size array leaves the view unchanged.
                if (textView.getAutoSizeStepGranularity() != -1.0F) {
                    // Configures the auto sizing according to the defined parameters (granularity mode)
                    textView.setAutoSizeTextTypeUniformWithConfiguration(
                            autoSizeHelper.getAutoSizeMinTextSize(), autoSizeHelper.getAutoSizeMaxTextSize(),
                            autoSizeHelper.getAutoSizeStepGranularity(),
                            TypedValue.COMPLEX_UNIT_PX);
                } else {
                    // Configures the auto sizing according to the defined parameters (preset mode)
                    textView.setAutoSizeTextTypeUniformWithPresetSizes(
                            autoSizeTextSizesInPx, TypedValue.COMPLEX_UNIT_PX);
                }
            }
        }

        // -1 marks an absent metric, so only the metrics actually given are applied below.
        final TintTypedArray caa = TintTypedArray.obtainStyledAttributes(context,
                attrs, R.styleable.AppCompatTextView);
        final int firstBaselineToTopHeight = caa.getDimensionPixelSize(
                R.styleable.AppCompatTextView_firstBaselineToTopHeight, -1);
        final int lastBaselineToBottomHeight = caa.getDimensionPixelSize(
                R.styleable.AppCompatTextView_lastBaselineToBottomHeight, -1);
        final int lineHeight = caa.getDimensionPixelSize(
                R.styleable.AppCompatTextView_lineHeight, -1);
        caa.recycle();

        if (firstBaselineToTopHeight != -1) {
            TextViewCompat.setFirstBaselineToTopHeight(textView,
                    firstBaselineToTopHeight);
        }
        if (lastBaselineToBottomHeight != -1) {
            TextViewCompat.setLastBaselineToBottomHeight(textView,
                    lastBaselineToBottomHeight);
        }
        if (lineHeight != -1) {
            TextViewCompat.setLineHeight(textView, lineHeight);
        }
    }

    /**
     * Only acts while asyncFontPending is set; the view is held weakly so a pending font request
     * does not keep it alive, and a cleared view just records the typeface.
     */
    public void onFontRetrieved(WeakReference<TextView> textViewWeak, final Typeface typeface) {
        if (asyncFontPending) {
            this.typeface = typeface;
            TextView textView = textViewWeak.get();
            if (textView != null) {
                textView.setTypeface(typeface, style);
            }
        }
    }

    /**
     * Only without platform auto-size does a layout pass re-run the helper's sizing.
     */
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (!AutoSizeableTextView.PLATFORM_SUPPORTS_AUTOSIZE) {
            autoSizeReset();
        }
    }

    /**
     * Either a missing drawable or a missing tint makes this a no-op; the tint is resolved against
     * the view's current drawable state.
     */
    public final void applyCompoundDrawableTint(Drawable drawable, TintInfo info) {
        if (drawable != null && info != null) {
            DrawableManager.applyTint(drawable, info,
                    textView.getDrawableState());
        }
    }

    public int getAutoSizeStepGranularity() {
        return autoSizeHelper.getAutoSizeStepGranularity();
    }

    /**
     * Unlike loadFromAttributes, this applies all-caps regardless of a password transformation,
     * and applies a zero text size on every API level.
     */
    public void applyTextAppearance(Context context, int resId) {
        final TintTypedArray a = TintTypedArray.
                obtainStyledAttributes(context, resId, R.styleable.TextAppearance);
        if (a.hasValue(R.styleable.TextAppearance_textAllCaps)) {
            setAllCaps(a.getBoolean(R.styleable.TextAppearance_textAllCaps, false));
        }
        if (Build.VERSION.SDK_INT < 23) {
            // Only look for text color on < API 23
            if (a.hasValue(R.styleable.TextAppearance_android_textColor)) {
                final ColorStateList textColor =
                        a.getColorStateList(R.styleable.TextAppearance_android_textColor);
                if (textColor != null) {
                    textView.setTextColor(textColor);
                }
            }
        }

        if (a.hasValue(R.styleable.TextAppearance_android_textSize)
                && a.getDimensionPixelSize(R.styleable.TextAppearance_android_textSize, -1)
                == 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0);
        }
        readFontAttributes(context, a);
        a.recycle();

        if (typeface != null) {
            textView.setTypeface(typeface, style);
        }
    }

    public void autoSizeReset() {
        autoSizeHelper.autoSizeReset();
    }

    public int[] getAutoSizeTextSizes() {
        return autoSizeHelper.getAutoSizeTextSizes();
    }

    /**
     * getCompoundDrawables returns left, top, right, bottom at indices 0 to 3; the relative array
     * puts start at 0 and end at 2.
     */
    public void applyCompoundDrawablesTints() {
        if (leftTint != null || topTint != null ||
                rightTint != null || bottomTint != null) {
            final Drawable[] compoundDrawables = textView.getCompoundDrawables();
            // Left
            applyCompoundDrawableTint(compoundDrawables[0], leftTint);
            // Top
            applyCompoundDrawableTint(compoundDrawables[1], topTint);
            // Right
            applyCompoundDrawableTint(compoundDrawables[2], rightTint);
            // Bottom
            applyCompoundDrawableTint(compoundDrawables[3], bottomTint);
        }

        if (Build.VERSION.SDK_INT >= 17 && (startTint != null || endTint != null)) {
            final Drawable[] compoundDrawables = textView.getCompoundDrawablesRelative();
            // Start
            applyCompoundDrawableTint(compoundDrawables[0], startTint);
            // End
            applyCompoundDrawableTint(compoundDrawables[2], endTint);
        }

    }

    public void setAutoSizeTextSize(int autoSizeTextType) {
        autoSizeHelper.setAutoSizeTextType(autoSizeTextType);
    }

    /**
     * Only without platform auto-size and with auto-size disabled is the size forwarded; otherwise
     * the call is ignored here.
     */
    public void setTextSize(int unit, float size) {
        if (!AutoSizeableTextView.PLATFORM_SUPPORTS_AUTOSIZE && !isAutoSizeEnabled()) {
            setTextSizeInternal(unit, size);
        }
    }

    public final void setTextSizeInternal(int unit, float size) {
        autoSizeHelper.setTextSizeInternal(unit, size);
    }

    /**
     * The app fontFamily attribute is preferred over android:fontFamily when both are present;
     * android:typeface is only consulted when neither is present.
     */
    public final void readFontAttributes(Context context, TintTypedArray a) {
        style = a.getInt(R.styleable.TextAppearance_android_textStyle, style);

        if (a.hasValue(R.styleable.TextAppearance_android_fontFamily)
                || a.hasValue(R.styleable.TextAppearance_fontFamily)) {
            // Clearing first means a failed or skipped lookup falls through to the name-based
            // fallback below.
            typeface = null;
            int fontFamilyId = a.hasValue(R.styleable.TextAppearance_fontFamily)
                    ? R.styleable.TextAppearance_fontFamily
                    : R.styleable.TextAppearance_android_fontFamily;

            // Now read the font style and possibly kick off an async fetch of the typeface
            if (!context.isRestricted()) {
                final WeakReference<TextView> textViewWeak = new WeakReference<>(textView);
                try {
                    typeface = a.getFont(fontFamilyId, style,
                            new ResourcesCompat.FontCallback() {
                                @Override
                                public void onFontRetrieved(Typeface typeface) {
                                    TextViewCompatHelper.this.onFontRetrieved(textViewWeak, typeface);
                                }

                                @Override
                                public void onFontRetrievalFailed(int reason) {
                                    // Do nothing.
                                }
                            }
                    );

                    // A null typeface is delivered later through the callback.
                    asyncFontPending = typeface == null;
                } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                    // Handled like a missing typeface below.
                }
            }
            // Runs both after a failed resource lookup and while an asynchronous fetch is pending,
            // so a name-based typeface is used until onFontRetrieved replaces it.
            if (typeface == null) {
                // Fall back to creating the typeface from the font family name.
                String fontFamilyName = a.getString(fontFamilyId);
                if (fontFamilyName != null) {
                    typeface = Typeface.create(fontFamilyName, style);
                }
            }
        } else if (a.hasValue(R.styleable.TextAppearance_android_typeface)) {
            // A typeface from this enum is final, so any still-pending asynchronous font is
            // ignored when it arrives.
            asyncFontPending = false;
            // Values 1, 2 and 3 map to sans serif, serif and monospace; any other value leaves
            // typeface unchanged.
            switch (a.getInt(R.styleable.TextAppearance_android_typeface, 1)) {
                case 1:
                    typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    typeface = Typeface.SERIF;
                    break;
                case 3:
                    typeface = Typeface.MONOSPACE;
                    break;
            }
        }
    }

    public void setAllCaps(boolean allCaps) {
        textView.setAllCaps(allCaps);
    }

    public int getAutoSizeTextType() {
        return autoSizeHelper.getAutoSizeTextType();
    }

    public void setAutoSizeBounds(int autoSizeMinTextSize, int autoSizeMaxTextSize,
                           int autoSizeStepGranularity, int unit) throws IllegalArgumentException {
        autoSizeHelper.setAutoSizeBounds(autoSizeMinTextSize, autoSizeMaxTextSize, autoSizeStepGranularity, unit);
    }

    public int getAutoSizeMaxTextSize() {
        return autoSizeHelper.getAutoSizeMaxTextSize();
    }

    public void setAutoSizePresetSizes(int[] presetSizes, int unit) throws IllegalArgumentException {
        autoSizeHelper.setAutoSizePresetSizes(presetSizes, unit);
    }
}
