package exam.accountkit.internal;

import android.graphics.Matrix;
import android.graphics.Rect;

/** Centers the content, shrinking it to fit but never enlarging it. */
public final class CenterInsideTransform extends ScaleTransform {
    public static final CenterInsideTransform INSTANCE = new CenterInsideTransform();

    @Override
    public void place(Matrix matrix, Rect insets, int bitmapWidth, int bitmapHeight, float scaleX, float scaleY, float rotationDegrees) {
        // The smaller factor fits both sides, capped at 1 so content is never enlarged; e.g. 0.5
        // and 2 give 0.5, 2 and 3 give 1.
        scaleAt(matrix, insets, bitmapWidth, bitmapHeight, Math.min(1f, Math.min(scaleX, scaleY)), 0.5f);
    }
}
