/*
 * Encodes an ImageWrapper by handing it to one of two injected encoders: the bitmap encoder when
 * the wrapper holds a bitmap resource, otherwise the GIF encoder. Its id joins the two delegates'
 * ids.
 */
package exam.accountkit.internal;

import android.graphics.Bitmap;

import java.io.OutputStream;

public class ImageWrapperEncoder implements PrimitiveSource<ImageWrapper> {
    public String id;
    public final PrimitiveSource<Bitmap> bitmapEncoder;
    public final PrimitiveSource<GifData> gifEncoder;

    public ImageWrapperEncoder(PrimitiveSource<Bitmap> bitmapEncoder, PrimitiveSource<GifData> gifEncoder) {
        this.bitmapEncoder = bitmapEncoder;
        this.gifEncoder = gifEncoder;
    }

    @Override
    public String getId() {
        // Built on the first call and cached afterwards, with the bitmap encoder's id first: ids
        // "b" and "g" give "bg".
        if (id == null) {
            id = bitmapEncoder.getId() + gifEncoder.getId();
        }
        return id;
    }

    @Override
    public boolean encode(Resource<ImageWrapper> resource, OutputStream outputStream) {
        ImageWrapper wrapper = resource.get();
        Resource<Bitmap> bitmapResource = wrapper.getBitmapResource();
        // A bitmap takes precedence; otherwise the wrapped GIF is encoded
        if (bitmapResource != null) {
            return bitmapEncoder.encode(bitmapResource, outputStream);
        }
        // The result is whatever the chosen delegate reports; no fallback is tried if it fails.
        return gifEncoder.encode(wrapper.getGifResource(), outputStream);
    }
}
