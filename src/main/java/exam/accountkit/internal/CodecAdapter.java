package exam.accountkit.internal;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.CryptoInfo;
import com.google.android.exoplayer2.source.MediaSource;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * An adapter for a {@link MediaCodec}.
 */
public interface CodecAdapter {

  void setOnFrameRenderedListener(FrameRenderedListener listener, Handler handler);

  void releaseOutputBuffer(int index, long renderTimeNs);

  int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

  void queueSecureInputBuffer(int index, int offset, CryptoInfo cryptoInfo, long presentationTimeUs, int flags);

  void setVideoScalingMode(int scalingMode);

  void release();

  void setOutputSurface(Surface surface);

  void setParameters(Bundle params);

  void flush();

  int dequeueInputBufferIndex();

  ByteBuffer getInputBuffer(int index);

  void releaseOutputBuffer(int index, boolean render);

  MediaFormat getOutputFormat();

  boolean needsReconfiguration();

  ByteBuffer getOutputBuffer(int index);

  void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags);

  /**
   * Factory for {@link CodecAdapter} instances.
   */
  interface CodecFactory {

    /**
     * Creates a new {@link CodecAdapter} for a particular {@link CodecConfiguration}.
     *
     * @throws IOException If the adapter cannot be created.
     */
    CodecAdapter create(CodecConfiguration codecConfiguration) throws IOException;
  }

  /**
   * Listener to be called when an output frame has rendered on the output surface
   */
  interface FrameRenderedListener {

    void onFrameRendered(CodecAdapter codec, long presentationTimeUs, long nanoTime);
  }

  /**
   * Configuration parameters for a {@link CodecAdapter}.
   */
  final class CodecConfiguration {

    public final MediaFormat format;
    /**
     * May be null.
     */
    public final Surface surface;
    public final MediaCrypto crypto;
    public final Format drmSession;
    public final int flags;
    public final boolean enableAsync;

    public final MediaSource source;

    public CodecConfiguration(
        MediaSource source,
        MediaFormat format,
        Format drmSession,
        Surface surface,
        MediaCrypto crypto,
        int flags,
        boolean enableAsync) {
      this.source = source;
      this.format = format;
      this.drmSession = drmSession;
      this.surface = surface;
      this.crypto = crypto;
      this.flags = flags;
      this.enableAsync = enableAsync;
    }

    /**
     * Creates a {@link CodecConfiguration} without an output surface.
     */
    public static CodecConfiguration createForAudio(
        MediaSource source, MediaFormat format, Format drmSession, MediaCrypto crypto) {
      return new CodecConfiguration(source, format, drmSession, null, crypto, 0, false);
    }

    /**
     * Creates a {@link CodecConfiguration} with an output surface.
     */
    public static CodecConfiguration createForVideo(
        MediaSource source, MediaFormat format, Format drmSession, Surface surface, MediaCrypto crypto) {
      return new CodecConfiguration(source, format, drmSession, surface, crypto, 0, false);
    }
  }
}
