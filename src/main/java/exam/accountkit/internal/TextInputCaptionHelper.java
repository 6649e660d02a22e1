/*
 * Manages an error caption and a helper caption under an InputLayout. Each TextView is created
 * when its caption is enabled and placed in a shared FrameLayout inside a horizontal indicator row
 * that the helper adds to the layout. Every text change or hide picks a pendingCaptionType and
 * calls animateCaptionSwitch. That method either fades and slides between the old and new caption
 * with an AnimatorSet or swaps their visibility at once, then notifies the InputLayout.
 * currentCaptionType changes only when an animation ends or switchCaptionView runs, so it can lag
 * behind pendingCaptionType while an animation plays. Each setter cancels the running animator
 * first.
 */
package exam.accountkit.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.R;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.animation.AnimatorSetCompat;

import java.util.ArrayList;
import java.util.List;

/** Helper class for managing error and helper text for an {@link InputLayout}. */
public final class TextInputCaptionHelper {

  /**
   * Values of currentCaptionType and pendingCaptionType. getCaptionView maps ERROR and HELPER to
   * their views and NONE to null.
   */
  private static final int CAPTION_TYPE_NONE = 0;
  private static final int CAPTION_TYPE_ERROR = 1;
  private static final int CAPTION_TYPE_HELPER = 2;

  /**
   * Indexes passed to addIndicatorView and removeIndicatorView. usesFrameLayout accepts both, so
   * both views go into captionFrame.
   */
  private static final int INDICATOR_VIEW_INDEX_ERROR_VIEW = 0;
  private static final int INDICATOR_VIEW_INDEX_HELPER_TEXT_VIEW = 1;

  /**
   * Durations in milliseconds. The slide applies only to a caption being shown; the fade applies
   * to captions both shown and hidden.
   */
  private static final long CAPTION_TRANSLATE_Y_DURATION = 217L;
  private static final long CAPTION_FADE_DURATION = 167L;

  public final Context context;
  public final InputLayout inputLayout;

  /**
   * Both containers are created together on the first addIndicatorView call. Each count tracks the
   * views a container holds, so removal can set that container to GONE at zero.
   */
  public LinearLayout indicatorArea;
  public int indicatorChildCount;
  public FrameLayout captionFrame;
  public int captionFrameChildCount;

  /**
   * Set when an animated switch starts and cleared in its onAnimationEnd.
   */
  @Nullable public Animator currentAnimator;
  /**
   * The slide offset in pixels: a caption slides from -captionTranslationY up to 0.
   */
  public final float captionTranslationY;

  /**
   * Current is the caption actually shown. Pending is the target chosen by the latest setter or
   * hide call.
   */
  public int currentCaptionType;
  public int pendingCaptionType;

  public boolean errorEnabled;
  public boolean helperTextEnabled;

  @Nullable public TextView errorView;
  @Nullable public CharSequence errorText;
  public int errorTextAppearance;

  @Nullable public TextView helperTextView;
  @Nullable public CharSequence helperText;
  public int helperTextAppearance;

  @Nullable public Typeface typeface;

  public TextInputCaptionHelper(InputLayout inputLayout) {
    this.context = inputLayout.getContext();
    this.inputLayout = inputLayout;
    this.captionTranslationY =
        context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
  }

  /**
   * Enabling creates the hidden helper view and applies the stored typeface and appearance.
   * Disabling hides the caption first, then removes the view and sets the field to null.
   */
  public void setHelperTextEnabled(boolean helperTextEnabled) {
    if (this.helperTextEnabled == helperTextEnabled) {
      return;
    }
    cancelCurrentAnimation();

    if (helperTextEnabled) {
      helperTextView = new AppCompatTextView(context);
      helperTextView.setId(R.id.textinput_helper_text);

      if (typeface != null) {
        helperTextView.setTypeface(typeface);
      }

      // hide it initially
      helperTextView.setVisibility(View.INVISIBLE);
      // A live region lets accessibility services announce changes to the helper text.
      ViewCompat.setAccessibilityLiveRegion(helperTextView, 1);
      // Re-applies the stored appearance, so a setHelperTextAppearance call made before enabling
      // still takes effect.
      setHelperTextAppearance(helperTextAppearance);

      addIndicatorView(helperTextView, INDICATOR_VIEW_INDEX_HELPER_TEXT_VIEW);
    } else {
      // Must run while helperTextView is still set, because the hide passes it to
      // shouldAnimateCaption and getCaptionView.
      hideHelperText();
      removeIndicatorView(helperTextView, INDICATOR_VIEW_INDEX_HELPER_TEXT_VIEW);
      helperTextView = null;
      inputLayout.onCaptionStateChanged();
      inputLayout.refreshLayoutState();
    }

    // The flag is written last, so during the hide above helperTextEnabled is still true and
    // addCaptionAnimators includes the helper's fade-out.
    this.helperTextEnabled = helperTextEnabled;
  }

  /**
   * Slides the caption down from -captionTranslationY to 0 over 217 ms.
   */
  public final ObjectAnimator createTranslationYAnimator(TextView fromView) {
    ObjectAnimator translationAnimator =
        ObjectAnimator.ofFloat(fromView, View.TRANSLATION_Y, -captionTranslationY, 0f);
    translationAnimator.setDuration(
        CAPTION_TRANSLATE_Y_DURATION);
    translationAnimator.setInterpolator(
        AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
    return translationAnimator;
  }

  /**
   * Padding can only be matched once the row exists and the layout has an edit text.
   */
  public final boolean isIndicatorAreaReady() {
    return indicatorArea != null && inputLayout.getEditText() != null;
  }

  public boolean isErrorEnabled() {
    return errorEnabled;
  }

  public void cancelCurrentAnimation() {
    if (currentAnimator != null) {
      currentAnimator.cancel();
    }
  }

  public void setErrorTextAppearance(int resId) {
    this.errorTextAppearance = resId;
    if (errorView != null) {
      inputLayout.setTextViewAppearance(errorView, resId);
    }
  }

  /**
   * Requires errorView to exist, so setErrorEnabled(true) must come first. Example: with current
   * HELPER, pending becomes ERROR, and animateCaptionSwitch(HELPER, ERROR, …) fades the helper out
   * and fades and slides the error in.
   */
  public void setErrorText(@Nullable CharSequence errorText) {
    cancelCurrentAnimation();
    this.errorText = errorText;
    errorView.setText(errorText);
    if (currentCaptionType != CAPTION_TYPE_ERROR) {
      pendingCaptionType = CAPTION_TYPE_ERROR;
    }
    animateCaptionSwitch(
        currentCaptionType,
        pendingCaptionType,
        shouldAnimateCaption(errorView, errorText));
  }

  @Nullable
  public CharSequence getErrorText() {
    return errorText;
  }

  /**
   * Requires the helper view to exist. Because pending becomes HELPER whenever the current caption
   * is not HELPER, setting helper text while an error shows switches the caption to the helper.
   */
  public void setHelperText(@Nullable CharSequence helperText) {
    cancelCurrentAnimation();
    this.helperText = helperText;
    helperTextView.setText(helperText);
    if (currentCaptionType != CAPTION_TYPE_HELPER) {
      pendingCaptionType = CAPTION_TYPE_HELPER;
    }
    animateCaptionSwitch(
        currentCaptionType,
        pendingCaptionType,
        shouldAnimateCaption(helperTextView, helperText));
  }

  public boolean isHelperTextEnabled() {
    return helperTextEnabled;
  }

  public void setHelperTextAppearance(int resId) {
    this.helperTextAppearance = resId;
    if (helperTextView != null) {
      TextViewCompat.setTextAppearance(helperTextView, resId);
    }
  }

  @Nullable
  public CharSequence getHelperText() {
    return helperText;
  }

  /**
   * Reads the pending type, so during an animation it already reflects the target. It is false
   * when the error text is empty.
   */
  public boolean shouldShowError() {
    return shouldShowErrorFor(pendingCaptionType);
  }

  @Nullable
  public ColorStateList getErrorTextColors() {
    return errorView != null ? errorView.getTextColors() : null;
  }

  public int getErrorViewCurrentTextColor() {
    // Returns -1 when no error view exists.
    return errorView != null ? errorView.getCurrentTextColor() : -1;
  }

  public void setErrorTextColor(@Nullable ColorStateList textColor) {
    if (errorView != null) {
      errorView.setTextColor(textColor);
    }
  }

  public int getHelperTextCurrentTextColor() {
    return helperTextView != null ? helperTextView.getCurrentTextColor() : -1;
  }

  public void setHelperTextColor(@Nullable ColorStateList textColor) {
    if (helperTextView != null) {
      helperTextView.setTextColor(textColor);
    }
  }

  /**
   * Compares by reference. The typeface is stored so views created later pick it up.
   */
  public void setTypefaceForCaptions(@Nullable Typeface typeface) {
    if (typeface != this.typeface) {
      this.typeface = typeface;
      applyTypeface(errorView, typeface);
      applyTypeface(helperTextView, typeface);
    }
  }

  /**
   * Copies the edit text's start and end padding onto the row so the captions line up with the
   * text. Top and bottom padding are set to 0.
   */
  public void adjustIndicatorPadding() {
    if (isIndicatorAreaReady()) {
      ViewCompat.setPaddingRelative(
          indicatorArea,
          ViewCompat.getPaddingStart(inputLayout.getEditText()),
          0,
          ViewCompat.getPaddingEnd(inputLayout.getEditText()),
          0);
    }
  }

  /**
   * The notifications at the end run right away in both branches, before any animation has
   * finished.
   */
  public final void animateCaptionSwitch(
      final int oldType, final int newType, boolean animated) {

    if (animated) {
      AnimatorSet set = new AnimatorSet();
      currentAnimator = set;

      List<Animator> animators = new ArrayList<>();
      addCaptionAnimators(
          animators, helperTextEnabled, helperTextView, CAPTION_TYPE_HELPER, oldType, newType);
      addCaptionAnimators(
          animators, errorEnabled, errorView, CAPTION_TYPE_ERROR, oldType, newType);

      AnimatorSetCompat.playTogether(set, animators);

      // Both views are captured at this point, so the listener acts on the views that took part in
      // this switch.
      final TextView oldView = getCaptionView(oldType);
      final TextView newView = getCaptionView(newType);
      set.addListener(
          new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
              // currentCaptionType is committed only when the animation ends.
              currentCaptionType = newType;
              currentAnimator = null;
              if (oldView != null) {
                oldView.setVisibility(View.INVISIBLE);
                if (oldType == CAPTION_TYPE_ERROR && errorView != null) {
                  // Clears the error text that was displayed. hideErrorText clears only the
                  // errorText field.
                  errorView.setText(null);
                }
              }
            }

            @Override
            public void onAnimationStart(Animator animation) {
              if (newView != null) {
                newView.setVisibility(View.VISIBLE);
              }
            }
          });
      set.start();
    } else {
      switchCaptionView(oldType, newType);
    }
    inputLayout.onCaptionStateChanged();
    inputLayout.setCaptionAnimated(animated);
    inputLayout.refreshLayoutState();
  }

  /**
   * Only an enabled, existing view that is the old or the new caption gets animators: a fade to 1
   * plus a slide if it is the new caption, otherwise a fade to 0. Example: ERROR→HELPER gives the
   * helper a fade-in and slide, and the error a fade-out.
   */
  public final void addCaptionAnimators(
      List<Animator> animators, boolean captionEnabled,
      TextView captionView, int captionType,
      int oldType, int newType) {
    if (captionView == null || !captionEnabled) {
      return;
    }
    if (captionType == newType || captionType == oldType) {
      boolean show = captionType == newType;
      animators.add(createAlphaAnimator(captionView, show));
      if (show) {
        animators.add(createTranslationYAnimator(captionView));
      }
    }
  }

  /**
   * Animates only when the layout has been laid out and is enabled, and the type changes, the view
   * is missing, or the view's text differs from text. The setters place their new text on the view
   * before calling this.
   */
  public final boolean shouldAnimateCaption(
      TextView currentCaptionView, CharSequence text) {
    return ViewCompat.isLaidOut(inputLayout)
        && inputLayout.isEnabled()
        && (pendingCaptionType != currentCaptionType
        || currentCaptionView == null
        || !TextUtils.equals(currentCaptionView.getText(), text));
  }

  /**
   * Switches with no animation: the new caption becomes VISIBLE at full alpha, and the old one
   * becomes INVISIBLE so it still keeps its space. Equal types change nothing.
   */
  public final void switchCaptionView(int oldType, int newType) {
    if (oldType == newType) {
      return;
    }
    // Show the new caption at once and hide the old one without animating.
    if (newType != CAPTION_TYPE_NONE) {
      final TextView captionView = getCaptionView(newType);
      if (captionView != null) {
        captionView.setVisibility(View.VISIBLE);
        captionView.setAlpha(1f);
      }
    }
    if (oldType != CAPTION_TYPE_NONE) {
      final TextView oldCaptionView = getCaptionView(oldType);
      if (oldCaptionView != null) {
        oldCaptionView.setVisibility(View.INVISIBLE);
        if (oldType == CAPTION_TYPE_ERROR) {
          oldCaptionView.setText(null);
        }
      }
    }
    currentCaptionType = newType;
  }

  @Nullable
  public final TextView getCaptionView(int type) {
    switch (type) {
      case CAPTION_TYPE_ERROR:
        return errorView;
      case CAPTION_TYPE_HELPER:
        return helperTextView;
      case CAPTION_TYPE_NONE:
      default:
        return null;
    }
  }

  public final void applyTypeface(@Nullable TextView captionView, Typeface typeface) {
    if (captionView != null) {
      captionView.setTypeface(typeface);
    }
  }

  public final boolean shouldShowErrorFor(int errorType) {
    // True only for the error type when the view exists and the text is non-empty.
    return errorType == CAPTION_TYPE_ERROR && errorView != null && !TextUtils.isEmpty(errorText);
  }

  /**
   * A single target value makes the fade start from the view's current alpha, so a cancelled fade
   * continues from where it stopped. It runs for 167 ms with a linear interpolator.
   */
  public final ObjectAnimator createAlphaAnimator(TextView fromView, boolean shown) {
    final float endAlpha = shown ? 1f : 0f;
    ObjectAnimator animator = ObjectAnimator.ofFloat(fromView, View.ALPHA, endAlpha);
    animator.setDuration(CAPTION_FADE_DURATION);
    animator.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
    return animator;
  }

  /**
   * Returns true for both caption indexes, so both views always go into captionFrame.
   */
  public boolean usesFrameLayout(int indicatorViewIndex) {
    return indicatorViewIndex == INDICATOR_VIEW_INDEX_ERROR_VIEW
        || indicatorViewIndex == INDICATOR_VIEW_INDEX_HELPER_TEXT_VIEW;
  }

  /**
   * Only hides a container. addIndicatorView makes it visible again.
   */
  public final void setGroupVisibilityForCount(ViewGroup indicatorGroup, int count) {
    if (count == 0) {
      indicatorGroup.setVisibility(View.GONE);
    }
  }

  /**
   * Pending becomes NONE only if the helper is the caption shown, so a showing error stays.
   * helperText itself is kept.
   */
  public void hideHelperText() {
    cancelCurrentAnimation();
    if (currentCaptionType == CAPTION_TYPE_HELPER) {
      pendingCaptionType = CAPTION_TYPE_NONE;
    }
    animateCaptionSwitch(
        currentCaptionType,
        pendingCaptionType,
        shouldAnimateCaption(helperTextView, null));
  }

  public void addIndicatorView(TextView indicatorView, int indicatorIndex) {
    // The first call builds the row: a horizontal LinearLayout at full width and content height,
    // holding captionFrame and then a weighted spacer that fills the remaining width.
    if (indicatorArea == null && captionFrame == null) {
      indicatorArea = new LinearLayout(context);
      indicatorArea.setOrientation(LinearLayout.HORIZONTAL);
      inputLayout.addView(
          indicatorArea,
          LinearLayout.LayoutParams.MATCH_PARENT,
          LinearLayout.LayoutParams.WRAP_CONTENT);

      // The error and helper text views are placed inside this frame.
      captionFrame = new FrameLayout(context);

      FrameLayout.LayoutParams captionLayoutParams =
          new FrameLayout.LayoutParams(
              FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
      indicatorArea.addView(captionFrame, captionLayoutParams);

      // A weighted spacer takes up the remaining width after the caption frame.
      Space spacer = new Space(context);
      LinearLayout.LayoutParams spacerLayoutParams =
          new LinearLayout.LayoutParams(0, 0, 1f);
      indicatorArea.addView(spacer, spacerLayoutParams);

      if (inputLayout.getEditText() != null) {
        adjustIndicatorPadding();
      }
    }

    // Both captions stack in one frame, so their visibility decides which one is seen.
    if (usesFrameLayout(indicatorIndex)) {
      captionFrame.setVisibility(View.VISIBLE);
      captionFrame.addView(indicatorView);
      captionFrameChildCount++;
    } else {
      indicatorArea.addView(indicatorView, indicatorIndex);
    }

    indicatorArea.setVisibility(View.VISIBLE);
    indicatorChildCount++;
  }

  /**
   * Decrements the counts and hides each container when its count reaches zero. Nothing happens if
   * the row was never built.
   */
  public void removeIndicatorView(TextView indicatorView, int indicatorIndex) {
    if (indicatorArea == null) {
      return;
    }

    if (usesFrameLayout(indicatorIndex) && captionFrame != null) {
      captionFrameChildCount--;
      setGroupVisibilityForCount(captionFrame, captionFrameChildCount);
      captionFrame.removeView(indicatorView);
    } else {
      indicatorArea.removeView(indicatorView);
    }

    indicatorChildCount--;
    setGroupVisibilityForCount(indicatorArea, indicatorChildCount);
  }

  /**
   * Mirrors setHelperTextEnabled for the error view, which is likewise created hidden.
   */
  public void setErrorEnabled(boolean errorEnabled) {
    if (this.errorEnabled == errorEnabled) {
      return;
    }

    cancelCurrentAnimation();

    if (errorEnabled) {
      errorView = new AppCompatTextView(context);
      errorView.setId(R.id.textinput_error);
      if (typeface != null) {
        errorView.setTypeface(typeface);
      }
      setErrorTextAppearance(errorTextAppearance);
      errorView.setVisibility(View.INVISIBLE);
      ViewCompat.setAccessibilityLiveRegion(errorView, 1);
      addIndicatorView(errorView, INDICATOR_VIEW_INDEX_ERROR_VIEW);
    } else {
      // Runs while errorEnabled is still true and errorView is still set, so the fade-out animator
      // is included before the view is removed.
      hideErrorText();
      removeIndicatorView(errorView, INDICATOR_VIEW_INDEX_ERROR_VIEW);
      errorView = null;
      inputLayout.onCaptionStateChanged();
      inputLayout.refreshLayoutState();
    }
    this.errorEnabled = errorEnabled;
  }

  public void hideErrorText() {
    // Cleared first, so shouldShowError returns false immediately.
    errorText = null;
    cancelCurrentAnimation();
    if (currentCaptionType == CAPTION_TYPE_ERROR) {
      // Example: while an error shows, if the helper is enabled and has text, pending becomes
      // HELPER and the helper replaces the error; otherwise pending becomes NONE.
      if (helperTextEnabled && !TextUtils.isEmpty(helperText)) {
        pendingCaptionType = CAPTION_TYPE_HELPER;
      } else {
        pendingCaptionType = CAPTION_TYPE_NONE;
      }
    }
    animateCaptionSwitch(
        currentCaptionType,
        pendingCaptionType,
        shouldAnimateCaption(errorView, null));
  }

}
