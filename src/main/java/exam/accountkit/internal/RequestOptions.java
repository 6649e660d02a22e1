package exam.accountkit.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The image loader a {@link RequestCreator2} submits to: it keeps the loads deferred until a view
 * is laid out; its memory cache is always empty.
 */
public class RequestOptions {
    /** How urgent a request is; requests default to NORMAL. */
    public enum Priority { LOW, NORMAL, HIGH }

    /** Where a loaded bitmap came from. */
    public enum LoadedFrom { MEMORY, DISK, NETWORK }

    public final Context context;
    public Bitmap.Config config;
    public boolean shutdown;
    public boolean loggingEnabled;
    public boolean debugIndicators;
    /**
     * Weak keys: once a view is collected, its entry and deferred load drop out without any cancel
     * call.
     */
    public final Map<ImageView, DeferredAction> targetToDeferred = new WeakHashMap<>();

    public RequestOptions(Context context) {
        this.context = context;
    }

    public Bitmap quickMemoryCacheCheck(String key) {
        // Always null, so every request misses the memory cache.
        return null;
    }

    /** Drops the deferred load of the view, if any. */
    public void cancelRequest(ImageView view) {
        DeferredAction deferred = targetToDeferred.remove(view);
        if (deferred != null) {
            deferred.cancel();
        }
    }

    public void defer(ImageView view, DeferredAction deferred) {
        // Cancels any earlier deferred load first, so a view has at most one.
        cancelRequest(view);
        targetToDeferred.put(view, deferred);
    }

    /** Submitted actions are not kept. */
    public void submit(ImageRequestAction action) {
    }

    /** Requests are used as built. */
    public ImageRequest2 transformRequest(ImageRequest2 request) {
        return request;
    }
}
