/* Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo:android-image-cropper;
 * no registry serves it): an ImageView that loads an image from a Uri on a background thread and
 * shows it, and hands the shown image (the whole image: the stand-in draws no crop window) to an
 * OnCropImageCompleteListener as a CropResult. Only the calls app/ makes are here. */
package com.theartofdev.edmodo.cropper;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends ImageView {

    private static final String TAG = "CropImageView";
    /** Larger images are decoded at a power-of-two fraction of their size, to this side or less. */
    private static final int MAX_DECODE_SIDE = 2048;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnCropImageCompleteListener onCropImageCompleteListener;
    /** Counts setImageUriAsync calls, so that only the latest load is shown. */
    private int loadGeneration;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reads the image at uri through the ContentResolver on a background thread and shows it on
     * the main thread. An image that can't be read leaves the view as it is (the failure is
     * logged).
     */
    public void setImageUriAsync(final Uri uri) {
        final int generation = ++loadGeneration;
        final ContentResolver resolver = getContext().getContentResolver();
        Thread loader = new Thread(() -> {
            // Rotation is not applied here: the image is shown as stored, whereas the library
            // turns it by its EXIF orientation. A failed read is only logged, whereas the library
            // reports it to an OnSetImageUriCompleteListener.
            final Bitmap bitmap = decode(resolver, uri);
            mainHandler.post(() -> {
                if (bitmap != null && generation == loadGeneration) {
                    setImageBitmap(bitmap);
                }
            });
        }, "CropImageView-load");
        loader.setDaemon(true);
        loader.start();
    }

    private static Bitmap decode(ContentResolver resolver, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                if (in == null) {
                    Log.w(TAG, "no stream for " + uri);
                    return null;
                }
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_DECODE_SIDE) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = resolver.openInputStream(uri)) {
                Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in, null, options);
                if (bitmap == null) {
                    Log.w(TAG, "not an image: " + uri);
                }
                return bitmap;
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "can't load " + uri, e);
            return null;
        }
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    /**
     * Takes the image shown now and, on the main thread after this call returns, gives it to the
     * OnCropImageCompleteListener (if one is set). With no image shown the result's bitmap is null.
     */
    public void getCroppedImageAsync() {
        final CropResult result = new CropResult(shownBitmap());
        mainHandler.post(() -> {
            OnCropImageCompleteListener listener = onCropImageCompleteListener;
            if (listener != null) {
                listener.onCropImageComplete(this, result);
            }
        });
    }

    /** The shown drawable as a bitmap: the bitmap itself, or the drawable drawn at its own size. */
    private Bitmap shownBitmap() {
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable copy = drawable.getConstantState() != null
                ? drawable.getConstantState().newDrawable(getResources()).mutate() : drawable;
        copy.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        copy.draw(canvas);
        return bitmap;
    }

    /** Told when getCroppedImageAsync has the image. */
    /** Shape of the crop window. */
    public enum CropShape {
        RECTANGLE, OVAL
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** What getCroppedImageAsync delivers. */
    public static class CropResult {
        private final Bitmap bitmap;

        CropResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /** The image that was shown (whole: the stand-in has no crop window); null if none was. */
        public Bitmap getBitmap() {
            return bitmap;
        }
    }
}
