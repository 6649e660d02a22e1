package exam.accountkit.internal;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** A load submitted for an ImageView: the request, its cache key and how to show the outcome. */
public class ImageRequestAction {
    public final RequestOptions picasso;
    public final ImageView target;
    public final ImageRequest2 request;
    public final int memoryPolicy;
    public final int networkPolicy;
    public final int errorResId;
    public final Drawable errorDrawable;
    public final String key;
    public final Object tag;
    public final Callback callback;
    public final boolean noFade;

    public ImageRequestAction(RequestOptions picasso, ImageView target, ImageRequest2 request, int memoryPolicy,
            int networkPolicy, int errorResId, Drawable errorDrawable, String key, Object tag, Callback callback,
            boolean noFade) {
        this.picasso = picasso;
        this.target = target;
        this.request = request;
        this.memoryPolicy = memoryPolicy;
        this.networkPolicy = networkPolicy;
        this.errorResId = errorResId;
        this.errorDrawable = errorDrawable;
        this.key = key;
        this.tag = tag;
        this.callback = callback;
        this.noFade = noFade;
    }
}
