/*
 * Reads FLV video tag bodies one per call, keeping state between calls. The first configuration
 * packet fixes the track format and the NAL length size, and later configuration packets are
 * ignored. Frame packets are dropped until that format exists and a keyframe has arrived. Each
 * frame written has its NAL length prefixes replaced by four-byte start codes.
 */
package exam.accountkit.internal;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.video.AvcConfig;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Reads the body of an FLV video tag (AVC only): the decoder configuration record gives the
 * format, and each NAL unit of a frame is written with a start code in place of its length.
 */
public final class VideoTagReader {
    private static final int CODEC_AVC = 7;
    private static final int FRAME_KEY = 1;

    private final TrackOutput output;
    private final ParsableByteArray nalStartCode = new ParsableByteArray(NalUnitUtil.NAL_START_CODE);
    private final ParsableByteArray nalLength = new ParsableByteArray(4);
    private int nalUnitLengthFieldLength;
    private boolean hasOutputFormat;
    private boolean hasOutputKeyframe;
    private int frameType;

    public VideoTagReader(TrackOutput output) {
        this.output = output;
    }

    /** Consumes one tag body; returns whether a frame was written to the track. */
    public boolean consume(ParsableByteArray data, long timeUs) throws ParserException {
        int header = data.readUnsignedByte();
        // The high nibble is the frame type and the low nibble the codec; header 0x17 gives a
        // keyframe (1) coded as AVC (7).
        frameType = (header >> 4) & 0x0F;
        int codec = header & 0x0F;
        if (codec != CODEC_AVC) {
            throw ParserException.createForMalformedContainer("Video format not supported: " + codec, null);
        }
        int packetType = data.readUnsignedByte();
        // The signed 24-bit field counts milliseconds, so a value of 40 adds 40000 microseconds to
        // the tag time.
        timeUs += data.readInt24() * 1000L;
        if (packetType == 0 && !hasOutputFormat) {
            ParsableByteArray config = new ParsableByteArray(new byte[data.bytesLeft()]);
            data.readBytes(config.getData(), 0, data.bytesLeft());
            AvcConfig avcConfig = AvcConfig.parse(config);
            nalUnitLengthFieldLength = avcConfig.nalUnitLengthFieldLength;
            output.format(new Format.Builder().setSampleMimeType(MimeTypes.VIDEO_H264)
                    .setCodecs(avcConfig.codecs).setWidth(avcConfig.width).setHeight(avcConfig.height)
                    .setPixelWidthHeightRatio(avcConfig.pixelWidthHeightRatio)
                    .setInitializationData(avcConfig.initializationData).build());
            hasOutputFormat = true;
            return false;
        }
        if (packetType != 1 || !hasOutputFormat) {
            return false;
        }
        boolean isKeyframe = frameType == FRAME_KEY;
        // Frames before the first keyframe are dropped, since they cannot be decoded without one.
        if (!hasOutputKeyframe && !isKeyframe) {
            return false;
        }
        byte[] nalLengthData = nalLength.getData();
        // Each length is read into the low bytes of a four-byte buffer whose high bytes are zero,
        // so one unsigned read serves any field size: with a 2-byte field the difference is 2, and
        // bytes 2 and 3 get filled.
        nalLengthData[0] = 0;
        nalLengthData[1] = 0;
        nalLengthData[2] = 0;
        int nalUnitLengthFieldLengthDiff = 4 - nalUnitLengthFieldLength;
        int bytesWritten = 0;
        while (data.bytesLeft() > 0) {
            data.readBytes(nalLength.getData(), nalUnitLengthFieldLengthDiff, nalUnitLengthFieldLength);
            nalLength.setPosition(0);
            int bytesToWrite = nalLength.readUnsignedIntToInt();
            nalStartCode.setPosition(0);
            // The start code takes the place of the prefix, so each unit adds 4 plus its length:
            // units of 10 and 20 bytes give 38.
            output.sampleData(nalStartCode, 4);
            bytesWritten += 4;
            output.sampleData(data, bytesToWrite);
            bytesWritten += bytesToWrite;
        }
        output.sampleMetadata(timeUs, isKeyframe ? C.BUFFER_FLAG_KEY_FRAME : 0, bytesWritten, 0, null);
        hasOutputKeyframe = true;
        return true;
    }
}
