/*
 * Subclasses receive either the loaded MediaItem children or an error, each reported together with
 * a parent id and an options Bundle.
 */
package exam.accountkit.internal;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat.MediaItem;

import java.util.List;

public abstract class MediaCallback {


     public abstract void onChildrenLoaded(String parentId,
                                                   Bundle options,
                                                   List<MediaItem> children);


    public abstract  void onError(String parentId, Bundle options);
}
