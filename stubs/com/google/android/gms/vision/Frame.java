/* Stand-in for Google Mobile Vision's Frame (com.google.android.gms:play-services-vision; no
 * registry serves it): the image handed to a detector, built with Frame.Builder().setBitmap(b).build().
 * Only the calls app/ and the stand-in TextRecognizer make are here. */
package com.google.android.gms.vision;

import android.graphics.Bitmap;

public class Frame {

    private final Bitmap bitmap;

    private Frame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The bitmap the frame was built with. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public String toString() {
        return "Frame[" + bitmap.getWidth() + "x" + bitmap.getHeight() + "]";
    }

    public static class Builder {
        private Bitmap bitmap;

        public Builder setBitmap(Bitmap image) {
            this.bitmap = image;
            return this;
        }

        /** @throws IllegalStateException if no bitmap was set */
        public Frame build() {
            if (bitmap == null) {
                throw new IllegalStateException("Missing image data: call setBitmap first");
            }
            return new Frame(bitmap);
        }
    }
}
