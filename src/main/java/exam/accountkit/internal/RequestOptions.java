package exam.accountkit.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The image loader a {@link RequestCreator2} submits to: a memory cache by request key, the
 * pending action of each view and the loads deferred until a view is laid out.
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
    public final Map<String, Bitmap> memoryCache = new HashMap<>();
    public final Map<ImageView, ImageRequestAction> targetToAction = new WeakHashMap<>();
    public final Map<ImageView, DeferredAction> targetToDeferred = new WeakHashMap<>();

    public RequestOptions(Context context) {
        this.context = context;
    }

    public Bitmap quickMemoryCacheCheck(String key) {
        return memoryCache.get(key);
    }

    /** Drops the pending and the deferred load of the view, if any. */
    public void cancelRequest(ImageView view) {
        targetToAction.remove(view);
        DeferredAction deferred = targetToDeferred.remove(view);
        if (deferred != null) {
            deferred.cancel();
        }
    }

    public void defer(ImageView view, DeferredAction deferred) {
        cancelRequest(view);
        targetToDeferred.put(view, deferred);
    }

    /** Records the action as the view's pending load, replacing an earlier one. */
    public void submit(ImageRequestAction action) {
        targetToAction.put(action.target, action);
    }

    /** Requests are used as built. */
    public ImageRequest2 transformRequest(ImageRequest2 request) {
        return request;
    }
}
