package exam.accountkit.internal;

import android.media.MediaFormat;

public interface OutputFormatListener {

  void onFormatChanged(long presentationTimeUs, long elapsedSinceLastFeedMs, Format format,
                       MediaFormat mediaFormat);

}
