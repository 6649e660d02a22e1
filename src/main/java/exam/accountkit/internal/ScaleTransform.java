package exam.accountkit.internal;

import android.graphics.Matrix;
import android.graphics.Rect;

/** Base of the placement strategies: scales content uniformly or per axis into the insets. */
public abstract class ScaleTransform implements MatrixTransformer {
    @Override
    public Matrix transform(Matrix matrix, Rect insets, int bitmapWidth, int bitmapHeight, float rotationDegrees, float scaleDegrees) {
        // A zero bitmap width or height gives an infinite scale, because float division does not
        // throw.
        float scaleX = insets.width() / (float) bitmapWidth;
        float scaleY = insets.height() / (float) bitmapHeight;
        place(matrix, insets, bitmapWidth, bitmapHeight, scaleX, scaleY, rotationDegrees);
        return matrix;
    }

    public abstract void place(Matrix matrix, Rect insets, int bitmapWidth, int bitmapHeight, float scaleX, float scaleY, float rotationDegrees);

    /**
     * Scales by scale and moves the content so that it sits at fraction (0 start, 0.5 center,
     * 1 end) of the space left over on each axis.
     */
    public static void scaleAt(Matrix matrix, Rect insets, int bitmapWidth, int bitmapHeight, float scale, float fraction) {
        // setScale replaces whatever the matrix held. The translation is posted afterwards, so it
        // is not scaled.
        matrix.setScale(scale, scale);
        // Example: insets 0 to 200 wide, bitmap 100 wide, scale 1 and fraction 0.5 give x = 0 +
        // (200 - 100) * 0.5 = 50.
        matrix.postTranslate(
                insets.left + (insets.width() - bitmapWidth * scale) * fraction,
                insets.top + (insets.height() - bitmapHeight * scale) * fraction);
    }
}
