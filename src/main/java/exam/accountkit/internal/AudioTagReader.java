/*
 * Parses FLV audio tag bodies into one track. The first tag's header byte picks the codec: for
 * MP3, A-law and µ-law the track format is emitted at once, while AAC waits for its config packet.
 * Later tags skip that header byte. The remaining bytes of each sample-bearing tag are written as
 * one key-frame sample.
 */
package exam.accountkit.internal;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.audio.AacUtil;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.ParsableByteArray;
import java.util.Collections;

/** Reads the body of an FLV audio tag (type 8 = audio track 2) and writes its samples to a track. */
public final class AudioTagReader {
    private static final int FORMAT_MP3 = 2;
    private static final int FORMAT_ALAW = 7;
    private static final int FORMAT_ULAW = 8;
    private static final int FORMAT_AAC = 10;
    private static final int[] MP3_SAMPLE_RATES = {5512, 11025, 22050, 44100};

    private final TrackOutput output;
    private boolean hasParsedHeader;
    private boolean hasOutputFormat;
    private int audioFormat;

    public AudioTagReader(TrackOutput output) {
        this.output = output;
    }

    /** Consumes one tag body; returns whether a sample was written to the track. */
    public boolean consume(ParsableByteArray data, long timeUs) throws ParserException {
        if (!hasParsedHeader) {
            int header = data.readUnsignedByte();
            // The upper nibble is the format. For example, header 0x2E gives (0x2E >> 4) & 0x0F =
            // 2 (MP3), and bits 2-3 give (0x2E >> 2) & 0x03 = 3, which picks 44100 Hz from the
            // table.
            audioFormat = (header >> 4) & 0x0F;
            if (audioFormat == FORMAT_MP3) {
                int sampleRate = MP3_SAMPLE_RATES[(header >> 2) & 0x03];
                output.format(new Format.Builder().setSampleMimeType(MimeTypes.AUDIO_MPEG)
                        .setChannelCount(1).setSampleRate(sampleRate).build());
                hasOutputFormat = true;
            } else if (audioFormat == FORMAT_ALAW || audioFormat == FORMAT_ULAW) {
                output.format(new Format.Builder()
                        .setSampleMimeType(audioFormat == FORMAT_ALAW ? MimeTypes.AUDIO_ALAW : MimeTypes.AUDIO_MLAW)
                        .setChannelCount(1).setSampleRate(8000).build());
                hasOutputFormat = true;
            } else if (audioFormat != FORMAT_AAC) {
                // Any other format code fails the parse before hasParsedHeader is set.
                throw ParserException.createForMalformedContainer("Audio format not supported: " + audioFormat, null);
            }
            hasParsedHeader = true;
        } else {
            // Later tags still begin with a header byte; it is skipped, because only the first one
            // decides the format.
            data.skipBytes(1);
        }
        if (audioFormat == FORMAT_AAC) {
            int packetType = data.readUnsignedByte();
            // Packet type 0 carries the audio config: all remaining bytes become the format's
            // initialization data, and no sample is written. A second config packet, arriving once
            // the format is out, falls through and is dropped by the next check.
            if (packetType == 0 && !hasOutputFormat) {
                byte[] config = new byte[data.bytesLeft()];
                data.readBytes(config, 0, config.length);
                AacUtil.Config aacConfig = AacUtil.parseAudioSpecificConfig(config);
                output.format(new Format.Builder().setSampleMimeType(MimeTypes.AUDIO_AAC)
                        .setCodecs(aacConfig.codecs).setChannelCount(aacConfig.channelCount)
                        .setSampleRate(aacConfig.sampleRateHz)
                        .setInitializationData(Collections.singletonList(config)).build());
                hasOutputFormat = true;
                return false;
            }
            // Only type-1 packets that arrive after the format is known carry samples; earlier
            // ones are dropped.
            if (packetType != 1 || !hasOutputFormat) {
                return false;
            }
        }
        int sampleSize = data.bytesLeft();
        output.sampleData(data, sampleSize);
        // Every sample is flagged as a key frame, with no offset and no encryption data.
        output.sampleMetadata(timeUs, C.BUFFER_FLAG_KEY_FRAME, sampleSize, 0, null);
        return true;
    }
}
