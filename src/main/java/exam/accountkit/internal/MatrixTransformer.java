/*
 * Exposes each preset as a constant that points at the shared INSTANCE of its implementing class,
 * so callers can pick a preset without creating objects.
 */
package exam.accountkit.internal;

import android.graphics.Matrix;
import android.graphics.Rect;

/**
 * Fills a matrix that places content of a given size inside given bounds.
 */
public interface MatrixTransformer {
    MatrixTransformer IDENTITY = IdentityMatrixTransform.INSTANCE;

    MatrixTransformer FIT_CENTER = FitCenterTransform.INSTANCE;

    MatrixTransformer FIT_START = FitStartTransform.INSTANCE;

    MatrixTransformer FIT_END = FitEndTransform.INSTANCE;

    MatrixTransformer CENTER_CROP = CenterCropTransform.INSTANCE;

    MatrixTransformer CENTER_INSIDE = CenterInsideTransform.INSTANCE;

    MatrixTransformer FIT_XY = FitXyTransform.INSTANCE;

    MatrixTransformer ROTATED = RotatedTransform.INSTANCE;

    /**
     * Takes the matrix to fill, an insets rectangle, the bitmap size in pixels, and
     * rotationDegrees and scaleDegrees as floats.
     */
    Matrix transform(final Matrix matrix, final Rect insets, final int bitmapWidth, final int bitmapHeight, final float rotationDegrees,float scaleDegrees);
}
