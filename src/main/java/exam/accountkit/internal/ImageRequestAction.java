package exam.accountkit.internal;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** A load submitted for an ImageView: the request, its cache key and how to show the outcome. */
public class ImageRequestAction {
    /**
     * key is the request's cache key. tag and callback travel with the load.
     */
    public ImageRequestAction(RequestOptions picasso, ImageView target, ImageRequest2 request, int memoryPolicy,
            int networkPolicy, int errorResId, Drawable errorDrawable, String key, Object tag, Callback callback,
            boolean noFade) {
    }
}
