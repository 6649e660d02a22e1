/*
 * Contract mapping one Bitmap to another, with each transformation also supplying a string key.
 */
package exam.accountkit.internal;

import android.graphics.Bitmap;

public interface ImageTransformation {

  Bitmap transform(Bitmap bitmap);

  String key();
}
