/*
 * Shared singleton TrackProvider: getAllTracks returns ExtractorUtil.emptyExtractors(), and
 * selectTracks passes itself, the Uri and the map to ExtractorFactory.getExtractors.
 */
package exam.accountkit.internal;
import com.google.android.exoplayer2.extractor.Extractor;

import android.net.Uri;

import java.util.Map;

public final class ExtractorsFactory implements TrackProvider {
    public static final ExtractorsFactory INSTANCE = new ExtractorsFactory();

    @Override
    public final Extractor[] getAllTracks() {
        return ExtractorUtil.emptyExtractors();
    }

    @Override
    public Extractor[] selectTracks(Uri uri, Map trackVector) {
        return ExtractorFactory.getExtractors(this, uri, trackVector);
    }
}
