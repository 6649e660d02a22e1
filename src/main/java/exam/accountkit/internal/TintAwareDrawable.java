/*
 * Drawable implementing TintAware whose draw, alpha and colour filter calls do nothing and whose
 * opacity is reported as 0.
 */
package exam.accountkit.internal;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public class TintAwareDrawable extends Drawable implements TintAware {

  public ColorStateList getTintStateList() {
    // Throwing null raises a NullPointerException, so this method never returns a value.
    throw null;
  }

  @Override
  public void draw(Canvas canvas) {

  }

  @Override
  public void setAlpha(int alpha) {

  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {

  }

  @Override
  public int getOpacity() {
    return 0;
  }
}
