/*
 * Scales the content by the larger of the two axis ratios so that it covers the insets, with 0.5
 * as the centring anchor.
 */
package exam.accountkit.internal;

import android.graphics.Matrix;
import android.graphics.Rect;

/** Fills the insets with the content centered, cropping what overflows. */
public final class CenterCropTransform extends ScaleTransform {
    public static final CenterCropTransform INSTANCE = new CenterCropTransform();

    @Override
    public void place(Matrix matrix, Rect insets, int bitmapWidth, int bitmapHeight, float scaleX, float scaleY, float rotationDegrees) {
        // For example, scaleX 2 and scaleY 1.5 give a factor of 2.
        scaleAt(matrix, insets, bitmapWidth, bitmapHeight, Math.max(scaleX, scaleY), 0.5f);
    }
}
