/*
 * Scales uniformly by the smaller axis factor so the whole bitmap fits inside the insets, then
 * leaves placement to scaleAt with 0.
 */
package exam.accountkit.internal;

import android.graphics.Matrix;
import android.graphics.Rect;

/** Fits the whole content, aligned to the top left. */
public final class FitStartTransform extends ScaleTransform {
    public static final FitStartTransform INSTANCE = new FitStartTransform();

    @Override
    public void place(Matrix matrix, Rect insets, int bitmapWidth, int bitmapHeight, float scaleX, float scaleY, float rotationDegrees) {
        // With scaleX 3 and scaleY 2, 2 is used; rotationDegrees is not passed on.
        scaleAt(matrix, insets, bitmapWidth, bitmapHeight, Math.min(scaleX, scaleY), 0f);
    }
}
