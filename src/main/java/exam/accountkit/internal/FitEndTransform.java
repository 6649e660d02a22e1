/*
 * Scales uniformly by the smaller axis factor so the whole bitmap fits inside the insets, then
 * leaves placement to scaleAt with 1.
 */
package exam.accountkit.internal;

import android.graphics.Matrix;
import android.graphics.Rect;

/** Fits the whole content, aligned to the bottom right. */
public final class FitEndTransform extends ScaleTransform {
    public static final FitEndTransform INSTANCE = new FitEndTransform();

    @Override
    public void place(Matrix matrix, Rect insets, int bitmapWidth, int bitmapHeight, float scaleX, float scaleY, float rotationDegrees) {
        // With scaleX 0.8 and scaleY 1.2, 0.8 is used; rotationDegrees is not passed on.
        scaleAt(matrix, insets, bitmapWidth, bitmapHeight, Math.min(scaleX, scaleY), 1f);
    }
}
