package exam.accountkit.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.RelativeLayout;

/**
 * A view drawn at a highlighted value; subclasses fill it with that value.
 */
public abstract class MarkerView extends RelativeLayout {

    public MarkerView(Context context) {
        super(context);
    }

    public abstract void refreshContent(ChartEntry e, int dataSetIndex);

    /**
     * Draws the marker with its top-left corner at the given point.
     */
    public void draw(Canvas canvas, float posx, float posy) {
        canvas.translate(posx, posy);
        // View's own drawing, now placed relative to the given point.
        draw(canvas);
        // Undoes the translation so later drawing on the same canvas is not shifted.
        canvas.translate(-posx, -posy);
    }
}
