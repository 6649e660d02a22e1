/*
 * Adds a colour, an alpha, a line width and an enabled flag to an entry data set. The defaults are
 * light cyan, alpha 85, width 2.5 and disabled.
 */
package exam.accountkit.internal;

import android.graphics.Color;

import java.util.List;

public abstract class StyledDataSet<T extends ChartEntry> extends EntryDataSet<T> {
  /**
   * Color.rgb packs the components with full alpha, so 140, 234, 255 gives 0xFF8CEAFF.
   */
  public int color = Color.rgb(140, 234, 255);
  public int alpha = 85;
  public float lineWidth = 2.5f;
  public boolean enabled = false;

  public StyledDataSet(List<T> yVals, String label) {
    super(yVals, label);
  }

  public void setAlpha(int alpha) {
    this.alpha = alpha;
  }

  public void setColor(int color) {
    this.color = color;
  }

  public float getLineWidth() {
    return lineWidth;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public int getAlpha() {
    return alpha;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public int getColor() {
    return color;
  }

}
