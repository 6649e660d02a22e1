/*
 * A shared, stateless track provider that passes extractor selection on to ExtractorFactory and
 * reports an empty extractor set for all tracks.
 */
package exam.accountkit.internal;
import com.google.android.exoplayer2.extractor.Extractor;

import android.net.Uri;

import java.util.Map;

/**
 * A {@code TrackProvider} implementation that provides an array of {@link Extractor}s.
 */
public final class DefaultUriMapper implements TrackProvider {

  public static final DefaultUriMapper INSTANCE = new DefaultUriMapper();

  @Override
  public Extractor[] selectTracks(Uri uri, Map responseHeaders) {
    // This instance goes along with the URI and response headers, and the factory's array is
    // returned as is.
    return ExtractorFactory.getExtractors(this, uri, responseHeaders);
  }

  @Override
  public final Extractor[] getAllTracks() {
    return ExtractorSets.empty();
  }
}
