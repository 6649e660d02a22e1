/*
 * Reads and writes start and end margins. It uses the relative margin methods on API 17 and newer,
 * and falls back to the fixed left and right margins below that, where end is always treated as
 * right and start as left.
 */
package exam.accountkit.internal;

import android.os.Build;
import android.view.ViewGroup;

/**
 * 提供ViewGroup.MarginLayoutParams在API 17以下的兼容方法
 */
public final class MarginCompat {
  public static int getMarginEnd(ViewGroup.MarginLayoutParams lp) {
    if (Build.VERSION.SDK_INT >= 17) {
      return lp.getMarginEnd();
    } else {
      return lp.rightMargin;
    }
  }

  public static void setMarginEnd(ViewGroup.MarginLayoutParams lp, int marginEnd) {
    if (Build.VERSION.SDK_INT >= 17) {
      lp.setMarginEnd(marginEnd);
    } else {
      lp.rightMargin = marginEnd;
    }

  }


  public static int getMarginStart(ViewGroup.MarginLayoutParams lp) {
    if (Build.VERSION.SDK_INT >= 17) {
      return lp.getMarginStart();
    } else {
      return lp.leftMargin;
    }
  }
}
