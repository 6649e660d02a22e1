/*
 * Static helpers that return extractor arrays. One delegates to a TrackProvider and ignores the
 * URI and map; the other returns a new empty array.
 */
package exam.accountkit.internal;
import com.google.android.exoplayer2.extractor.Extractor;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactory {
    public static Extractor[] getExtractors(TrackProvider trackProvider, Uri uri, Map map) {
        return trackProvider.getAllTracks();
    }

    public static Extractor[] emptyExtractors() {
        return new Extractor[0];
    }
}
