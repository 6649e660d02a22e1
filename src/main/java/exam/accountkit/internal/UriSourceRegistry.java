/*
 * Shared singleton TrackProvider: selectTracks passes itself, the URI and tags to
 * ExtractorFactory.getExtractors, and getAllTracks returns ExtractorFactory.emptyExtractors.
 */
package exam.accountkit.internal;
import com.google.android.exoplayer2.extractor.Extractor;

import android.net.Uri;

import java.util.Map;

public final class UriSourceRegistry implements TrackProvider {

    public static final UriSourceRegistry INSTANCE = new UriSourceRegistry();

    @Override
    public Extractor[] selectTracks(Uri oUri, Map tags) {
        return ExtractorFactory.getExtractors(this, oUri, tags);
    }

    @Override
    public final Extractor[] getAllTracks() {
        return ExtractorFactory.emptyExtractors();
    }
}
