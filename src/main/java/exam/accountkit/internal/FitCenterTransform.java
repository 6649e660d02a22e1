/*
 * Scales uniformly by the smaller axis factor so the whole bitmap fits inside the insets, then
 * leaves placement to scaleAt with 0.5.
 */
package exam.accountkit.internal;

import android.graphics.Matrix;
import android.graphics.Rect;

/** Fits the whole content, centered. */
public final class FitCenterTransform extends ScaleTransform {
    public static final FitCenterTransform INSTANCE = new FitCenterTransform();

    @Override
    public void place(Matrix matrix, Rect insets, int bitmapWidth, int bitmapHeight, float scaleX, float scaleY, float rotationDegrees) {
        // With scaleX 2 and scaleY 1.5, 1.5 is used; rotationDegrees is not passed on.
        scaleAt(matrix, insets, bitmapWidth, bitmapHeight, Math.min(scaleX, scaleY), 0.5f);
    }
}
