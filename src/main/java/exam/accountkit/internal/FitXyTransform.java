package exam.accountkit.internal;

import android.graphics.Matrix;
import android.graphics.Rect;

/** Stretches the content to fill the insets on both axes. */
public final class FitXyTransform extends ScaleTransform {
    public static final FitXyTransform INSTANCE = new FitXyTransform();

    @Override
    public void place(Matrix matrix, Rect insets, int bitmapWidth, int bitmapHeight, float scaleX, float scaleY, float rotationDegrees) {
        // Each axis keeps its own scale, so the aspect ratio can change. Rotation is ignored.
        matrix.setScale(scaleX, scaleY);
        // The translation comes after scaling, so the inset offset itself is not scaled.
        matrix.postTranslate(insets.left, insets.top);
    }
}
