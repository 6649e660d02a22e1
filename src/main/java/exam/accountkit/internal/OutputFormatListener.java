/*
 * Callback receiving a new output Format and MediaFormat with presentation time and time since the
 * last feed.
 */
package exam.accountkit.internal;
import com.google.android.exoplayer2.Format;
import android.media.MediaFormat;

import android.media.MediaFormat;

public interface OutputFormatListener {

  void onFormatChanged(long presentationTimeUs, long elapsedSinceLastFeedMs, Format format,
                       MediaFormat mediaFormat);

}
