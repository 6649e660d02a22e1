package exam.accountkit.internal;

import android.net.Uri;

/** An image to load: its source and an optional postprocessor. */
public interface ImageRequest {
    Uri getSourceUri();

    /**
     * Null when the request has no postprocessor.
     */
    Postprocessor getPostprocessor();
}
