/*
 * Fluent builder that gathers image load options and then loads into an ImageView. into takes one
 * of four paths: clear to the placeholder when there is no image, defer until the view has a size
 * when fitting, show a memory-cached bitmap at once, or show the placeholder and submit an async
 * action. Setters change this object and return it. createRequest stamps each built request with a
 * process-wide increasing id.
 */
package exam.accountkit.internal;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.TypedValue;
import android.widget.ImageView;

import java.util.concurrent.atomic.AtomicInteger;

public class RequestCreator2 {
    /**
     * This counter is shared by all creators, so ids are unique within the process and increase in
     * creation order.
     */
    public static final AtomicInteger nextId = new AtomicInteger();

    public final RequestOptions picasso;
    public final ImageRequest2.Builder data;

    public boolean placeholderEnabled = true;
    public boolean shouldResize;

    public int placeholderResId;
    public int errorResId;
    public int memoryPolicy;
    public int networkPolicy;
    public boolean noFade;
    public Drawable placeholderDrawable;
    public Drawable errorDrawable;
    public Object tag;

    public RequestCreator2(RequestOptions picasso, Uri uri, int resourceId) {
        if (picasso.shutdown) {
            throw new IllegalStateException(
                    "Picasso instance already shut down. Cannot submit new requests.");
        }
        this.picasso = picasso;
        // The builder starts from the instance's default config; resize and fit change its target
        // size later.
        this.data = new ImageRequest2.Builder(uri, resourceId, picasso.config);
    }

    public void into(ImageView imageView, Callback callback) {
        // Captured first so the request's creation time includes the time spent in this method.
        long started = System.nanoTime();
        Utils.checkMain();

        if (imageView == null) {
            throw new IllegalArgumentException("Target must not be null.");
        }

        // When the builder reports no image, any load already running for this view is cancelled
        // and only the placeholder is shown.
        if (!data.hasImage()) {
            picasso.cancelRequest(imageView);
            if (placeholderEnabled) {
                ImageViewHelper.setPlaceholder(imageView, resolvePlaceholder());
            }
            return;
        }

        // shouldResize works as fit: the size comes from the view, so an explicit resize conflicts
        // with it and throws.
        if (shouldResize) {
            if (data.hasSize()) {
                throw new IllegalStateException("Fit cannot be used with resize.");
            }
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            // A zero width or height means the view has not been laid out yet. The DeferredAction
            // is given this creator, the view and the callback.
            if (width == 0 || height == 0) {
                if (placeholderEnabled) {
                    ImageViewHelper.setPlaceholder(imageView, resolvePlaceholder());
                }
                picasso.defer(imageView, new DeferredAction(this, imageView, callback));
                return;
            }
            // For example, a 300x200 view sets the request's target size to 300x200.
            data.resize2(width, height);
        }

        // The cache key comes from the request returned by createRequest, which may be a
        // transformed one.
        ImageRequest2 request = createRequest(started);
        String requestKey = Utils.createKey(request);

        if (MemoryPolicy.shouldReadFromMemoryCache(memoryPolicy)) {
            // A cache hit skips the placeholder and the submit. It cancels any older request for
            // the view and reports success synchronously.
            Bitmap bitmap = picasso.quickMemoryCacheCheck(requestKey);
            if (bitmap != null) {
                picasso.cancelRequest(imageView);
                RequestOptions picasso = this.picasso;
                ImageViewHelper.setBitmap(imageView, picasso.context, bitmap, RequestOptions.LoadedFrom.MEMORY, noFade,
                        picasso.debugIndicators);
                if (picasso.loggingEnabled) {
                    Utils.log("Main", "completed", request.getRequestIdTag(), "from " + RequestOptions.LoadedFrom.MEMORY);
                }
                if (callback != null) {
                    callback.onSuccess();
                }
                return;
            }
        }

        // Set before submit so the view shows it while the action is pending.
        if (placeholderEnabled) {
            ImageViewHelper.setPlaceholder(imageView, resolvePlaceholder());
        }

        // The action gets the current option values. Later primitive changes or field
        // reassignments on this creator do not reach it.
        ImageRequestAction action =
                new ImageRequestAction(picasso, imageView, request, memoryPolicy, networkPolicy,
                        errorResId, errorDrawable, requestKey, tag, callback, noFade);

        picasso.submit(action);
    }

    public void into(ImageView target) {
        into(target, null);
    }

    public RequestCreator2 clearTag() {
        tag = null;
        return this;
    }

    public RequestCreator2 noPlaceholder() {
        // After this, placeholder(int) throws and into skips every setPlaceholder call.
        placeholderEnabled = false;
        return this;
    }

    public RequestCreator2 placeholder(int placeholderResId) {
        // A second resource id replaces the first. It is refused after noPlaceholder or once a
        // drawable is set.
        if (!placeholderEnabled) {
            throw new IllegalStateException("Already explicitly declared as no placeholder.");
        }
        if (placeholderResId == 0) {
            throw new IllegalArgumentException("Placeholder image resource invalid.");
        }
        if (placeholderDrawable != null) {
            throw new IllegalStateException("Placeholder image already set.");
        }
        this.placeholderResId = placeholderResId;
        return this;
    }

    public RequestCreator2 error(int errorResId) {
        // Zero is the unset value, so it cannot be passed here.
        if (errorResId == 0) {
            throw new IllegalArgumentException("Error image resource invalid.");
        }
        if (errorDrawable != null) {
            throw new IllegalStateException("Error image already set.");
        }
        this.errorResId = errorResId;
        return this;
    }

    public RequestCreator2 resize(int targetWidth, int targetHeight) {
        // Unlike fit, this fixes the size in advance; using both makes into throw.
        data.resize2(targetWidth, targetHeight);
        return this;
    }

    public final ImageRequest2 createRequest(long started) {
        int id = nextId.getAndIncrement();
        ImageRequest2 request = data.build();
        request.id = id;
        request.creationTime = started;


        boolean loggingEnabled = picasso.loggingEnabled;
        if (loggingEnabled) {
            Utils.log("Main", "created", request.getRequestIdTag(), request.toString());
        }

        // The instance may return a different request. The id and start time are copied onto it so
        // that logs and age stay tied to this call.
        ImageRequest2 transformed = picasso.transformRequest(request);
        if (transformed != request) {
            transformed.id = id;
            transformed.creationTime = started;

            if (loggingEnabled) {
                Utils.log("Main", "changed", transformed.getAge(), "into " + transformed);
            }
        }

        return transformed;
    }

    public final Drawable resolvePlaceholder() {
        // A resource id takes priority over the drawable; with neither, null is returned. Below
        // API 16 the id is first resolved through TypedValue with references followed.
        if (placeholderResId != 0) {
            if (Build.VERSION.SDK_INT >= 21) {
                return picasso.context.getDrawable(placeholderResId);
            } else if (Build.VERSION.SDK_INT >= 16) {
                return picasso.context.getResources().getDrawable(placeholderResId);
            } else {
                TypedValue value = new TypedValue();
                picasso.context.getResources().getValue(placeholderResId, value, true);
                return picasso.context.getResources().getDrawable(value.resourceId);
            }
        }
        return placeholderDrawable;
    }
}
