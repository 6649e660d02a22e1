package exam.accountkit.internal;
import com.google.android.exoplayer2.extractor.Extractor;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/** Provides extractors for media. */
public interface TrackProvider {

  /**
   * Reads {@link UriSourceRegistry#INSTANCE}, which loads that class when this interface is
   * initialized.
   *
   * @return always {@code true}
   */
  static boolean initialize() {
    UriSourceRegistry instance = UriSourceRegistry.INSTANCE;
    return true;
  }
  /**
   * Interface fields are implicitly static final, so this runs once when TrackProvider is
   * initialized, which in turn initializes UriSourceRegistry.
   */
  boolean initialized = initialize();

  /**
   * Returns extractors for the given {@link Uri} and response headers.
   *
   * @param uri The {@link Uri} of the media.
   * @param responseHeaders The response headers.
   * @return an array of {@link TrackExtractor}.
   */
  default Extractor[] selectTracks(Uri uri, Map<String, List<String>> responseHeaders) { return ExtractorFactory.getExtractors(this, uri, responseHeaders); }


  /**
   * Returns all available extractors.
   *
   * @return an array of {@link TrackExtractor}.
   */
  Extractor[] getAllTracks();
}
