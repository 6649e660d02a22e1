package exam.accountkit.internal;

import android.graphics.Matrix;
import android.graphics.Rect;

/** Fits the whole content centered, then rotates it about the center of the insets. */
public final class RotatedTransform extends ScaleTransform {
    public static final RotatedTransform INSTANCE = new RotatedTransform();

    @Override
    public void place(Matrix matrix, Rect insets, int bitmapWidth, int bitmapHeight, float scaleX, float scaleY, float rotationDegrees) {
        // The smaller scale keeps the whole content inside the insets, and 0.5 centers it on both
        // axes.
        scaleAt(matrix, insets, bitmapWidth, bitmapHeight, Math.min(scaleX, scaleY), 0.5f);
        // Rotating after placement turns the content about the center of the insets, not about the
        // bitmap origin.
        matrix.postRotate(rotationDegrees, insets.exactCenterX(), insets.exactCenterY());
    }
}
