/*
 * Reads camera-motion samples from an ExoPlayer sample stream and passes each three-float sample
 * to a FrameListener set through handleMessage, timed relative to the stream offset. render pulls
 * samples up to 100 ms ahead of the playback position and tracks the last read time in
 * lastTimestamp. A position reset clears that time, and both a reset and disabling send the
 * listener onStop.
 */
package exam.accountkit.internal;
import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.nio.ByteBuffer;

/**
 * Renderer that reads camera motion samples and passes them to a {@link FrameListener}.
 */
public final class CameraMotionRenderer extends BaseRenderer {

    public final DecoderInputBuffer sampleHolder;
    public final ParsableByteArray scratch;

    /**
     * Stream offset in microseconds; it is subtracted from sample times before they reach the
     * listener.
     */
    public long firstTimestamp;
    public FrameListener listener;
    public long lastTimestamp;

    public CameraMotionRenderer() {
        super(6);
        sampleHolder = new DecoderInputBuffer(1);
        scratch = new ParsableByteArray();
    }

    @Override
    public void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) {
        firstTimestamp = offsetUs;
    }

    /**
     * Returns null unless exactly 16 bytes remain; otherwise skips 4 bytes and reinterprets the
     * next three 32-bit ints as floats.
     */
    public final float[] parseSample(ByteBuffer buffer) {
        if (buffer.remaining() != 16) {
            return null;
        }
        scratch.reset(buffer.array(), buffer.limit());
        scratch.setPosition(buffer.arrayOffset() + 4); // skip the first 4 bytes
        float[] result = new float[3];
        for (int i = 0; i < 3; i++) {
            result[i] = Float.intBitsToFloat(scratch.readInt());
        }
        return result;
    }

    @Override
    public void handleMessage(int messageType, Object listener) throws ExoPlaybackException {
        // message 8 carries the frame listener
        if (messageType == 8) {
            this.listener = (FrameListener) listener;
        } else {
            super.handleMessage(messageType, listener);
        }
    }

    @Override
    public void onDisabled() {
        notifyListener();
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
        // Keeps reading while samples fall within 100,000 µs of positionUs: with positionUs at
        // 2,000,000, reading stops once a sample at 2,100,000 or later has been read.
        while (!hasReadStreamToEnd() && lastTimestamp < positionUs + 100000L) {
            sampleHolder.clear();
            int result = readSource(getFormatHolder(), sampleHolder, 0);
            // -4: a sample was read into the buffer
            if (result != -4 || sampleHolder.isEndOfStream()) {
                return;
            }
            // lastTimestamp advances even for samples that are skipped, so the read-ahead limit
            // still ends the loop.
            lastTimestamp = sampleHolder.timeUs;
            if (listener == null || sampleHolder.isDecodeOnly()) {
                continue;
            }
            // flip limits the buffer to the bytes just written, which parseSample's 16-byte check
            // depends on.
            sampleHolder.flip();
            float[] sample = parseSample(Preconditions6.checkNotNull(sampleHolder.data));
            if (sample != null) {
                Preconditions6.checkNotNull(listener).onFrame(lastTimestamp - firstTimestamp, sample);
            }
        }
    }

    @Override
    public boolean isEnded() {
        return hasReadStreamToEnd();
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public String getName() {
        return "CameraMotionRenderer";
    }

    @Override
    public int supportsFormat(Format format) {
        return "application/x-camera-motion".equals(format.sampleMimeType)
                ? RendererCapabilities.create(4)
                : RendererCapabilities.create(0);
    }

    @Override
    public void onPositionReset(long positionUs, boolean joining) {
        // Long.MIN_VALUE makes the read-ahead test pass again, so render resumes reading from the
        // new position.
        lastTimestamp = Long.MIN_VALUE;
        notifyListener();
    }

    public final void notifyListener() {
        if (listener != null) {
            listener.onStop();
        }
    }

}
