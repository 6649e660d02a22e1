/*
 * Base for drawable items that own one anti-aliased Paint; subclasses implement draw, and the
 * setters change that same Paint.
 */
package exam.accountkit.internal;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class PaintHolder {
   public Paint paint;

   public PaintHolder() {
      (this.paint = new Paint()).setAntiAlias(true);
   }

   public abstract void draw(Canvas canvas);

   public void setPaintAlpha(int alpha) {
      this.paint.setAlpha(alpha);
   }

   public void setPaintStyle(Paint.Style style) {
      this.paint.setStyle(style);
   }

   public void setPaintColor(int color) {
      this.paint.setColor(color);
   }

   public void setPaintStrokeWidth(float width) {
      this.paint.setStrokeWidth(width);
   }
}
