/*
 * Receives either one loaded media browser item or an error message.
 */
package exam.accountkit.internal;

import android.support.v4.media.MediaBrowserCompat;

public abstract class ItemCallback {
    public abstract void onItemLoaded(MediaBrowserCompat.MediaItem item);

    public abstract void onError(String message);
}
