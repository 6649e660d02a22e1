package exam.accountkit.internal;

import android.graphics.Bitmap;

/** Either a bitmap resource or a GIF resource; the other one is null. */
public final class ImageWrapper {
    /**
     * Null when this wraps a GIF. In that case gifResource holds the image instead.
     */
    public final Resource<Bitmap> bitmapResource;
    public final Resource<GifData> gifResource;

    public ImageWrapper(Resource<Bitmap> bitmapResource, Resource<GifData> gifResource) {
        this.bitmapResource = bitmapResource;
        this.gifResource = gifResource;
    }

    public Resource<Bitmap> getBitmapResource() {
        return bitmapResource;
    }

    public Resource<GifData> getGifResource() {
        return gifResource;
    }
}
