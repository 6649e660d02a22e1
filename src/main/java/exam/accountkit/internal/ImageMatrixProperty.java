/*
 * Lets an animator read and write an ImageView's image matrix as a Property.
 */
package exam.accountkit.internal;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

/**
 * An animatable property for ImageView's imageMatrix.
 */
public class ImageMatrixProperty extends Property<ImageView, Matrix> {

    public final Matrix matrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    public Matrix get(ImageView object) {
        // Copies into one reused Matrix, so each returned value is overwritten by the next get
        // call.
        matrix.set(object.getImageMatrix());
        return matrix;
    }

    @Override
    public void set(ImageView object, Matrix value) {
        object.setImageMatrix(value);
    }
}
