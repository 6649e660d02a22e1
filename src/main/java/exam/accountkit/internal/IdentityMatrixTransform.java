/*
 * Scale transform that resets the matrix to identity and ignores the insets, bitmap size, scale
 * factors and rotation, so content is drawn at its own size at the origin.
 */
package exam.accountkit.internal;

import android.graphics.Matrix;
import android.graphics.Rect;

/** Leaves the content unscaled and unmoved. */
public final class IdentityMatrixTransform extends ScaleTransform {
    public static final IdentityMatrixTransform INSTANCE = new IdentityMatrixTransform();

    @Override
    public void place(Matrix matrix, Rect insets, int bitmapWidth, int bitmapHeight, float scaleX, float scaleY, float rotationDegrees) {
        matrix.reset();
    }
}
