/*
 * Demuxes a tagged container stream for the player library's Extractor interface, using a
 * four-step state machine held in parseState. Step 1 reads a 9-byte file header and creates video
 * and audio tag readers from its flags. Step 2 skips the bytes before the next tag. Step 3 reads
 * an 11-byte tag header, and step 4 routes the tag body by type to the video, audio or metadata
 * reader. read loops through the steps until a reader consumes a body or input ends at a header.
 * Sample times come from header timestamps via getCurrentTimeUs. init must run before read.
 */
package exam.accountkit.internal;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class FlvExtractor implements Extractor {
    /**
     * Set once the first tag body is consumed; from then on getCurrentTimeUs adds
     * firstSampleOffsetUs. Only a seek to position 0 clears it.
     */
    public boolean startTimeSet;

    public AudioTagReader audioTagReader;
    public ExtractorOutput extractorOutput;
    public final MetadataTagReader metadataReader;
    public long firstSampleOffsetUs;
    public final ParsableByteArray metadataScratch;
    /**
     * Guards the single seekMap call. It is set either by outputSeekMap or by a metadata tag that
     * has a duration. Once it is set, later metadata tags are skipped, and nothing in this class
     * clears it again.
     */
    public boolean sentMetadata;
    public int tagDataSize;
    public final ParsableByteArray tagData;
    public int tagType;

    public VideoTagReader videoTagReader;
    public final ParsableByteArray videoScratch;
    public final ParsableByteArray headerScratch;
    /**
     * Current step of read's loop, 1 to 4; any other value makes read throw.
     */
    public int parseState;
    /**
     * Bytes that step 2 skips before the next tag header: first the gap after the file header,
     * then 4 after each tag body.
     */
    public int skipBytes;
    /**
     * The current tag's timestamp in microseconds, set by readTagHeader.
     */
    public long timestampBaseUs;

    static {
        // Builds the extractor factory when the class is loaded; the instance is not kept.
        TrackProvider factory = FlvExtractor::createExtractors;
    }

    public static Extractor[] createExtractors() {
        return new Extractor[]{new FlvExtractor()};
    }

    @RequiresNonNull("extractorOutput")
    public final boolean readHeader(ExtractorInput extractorInput) throws IOException {
        // Returns false only when input ends before any of the 9 bytes, which lets read report end
        // of input.
        if (!extractorInput.readFully(this.videoScratch.getData(), 0, 9, true)) {
            return false;
        }
        this.videoScratch.setPosition(0);
        // Byte 4 holds the flags: bit value 4 enables the video reader and 1 enables the audio
        // reader. Each reader is created only once, so a restart from position 0 keeps the
        // existing readers.
        this.videoScratch.skipBytes(4);
        int unsignedByte = this.videoScratch.readUnsignedByte();
        boolean hasVideoFlag = (unsignedByte & 4) != 0;
        boolean hasAudioFlag = (unsignedByte & 1) != 0;
        if (hasVideoFlag && this.videoTagReader == null) {
            this.videoTagReader = new VideoTagReader(this.extractorOutput.track(8, 1));
        }
        if (hasAudioFlag && this.audioTagReader == null) {
            this.audioTagReader = new AudioTagReader(this.extractorOutput.track(9, 2));
        }
        this.extractorOutput.endTracks();
        // The int after the flags is the data offset, and skipBytes = offset - 9 + 4. So an offset
        // of 9 makes step 2 skip exactly 4 bytes before the first tag header.
        this.skipBytes = (this.videoScratch.readInt() - 9) + 4;
        this.parseState = 2;
        return true;
    }

    @RequiresNonNull("extractorOutput")
    public final boolean readTagBody(ExtractorInput extractorInput) throws IOException {
        // The time is taken before the body is read, so it reflects this tag's header timestamp
        // and the start-time state left by earlier tags.
        long currentTimeUs = getCurrentTimeUs();
        int type = this.tagType;
        boolean consume = false;
        boolean handled;
        // Type 8 goes to the video reader and type 9 to the audio reader, each only if the header
        // flags created it. Both call outputSeekMap first so that a seek map exists before any
        // sample.
        if (type == 8 && this.videoTagReader != null) {
            outputSeekMap();
            consume = this.videoTagReader.consume(readTagData(extractorInput), currentTimeUs);
            handled = true;
        } else if (type == 9 && this.audioTagReader != null) {
            outputSeekMap();
            consume = this.audioTagReader.consume(readTagData(extractorInput), currentTimeUs);
            handled = true;
        } else if (type != 18 || this.sentMetadata) {
            extractorInput.skipFully(this.tagDataSize);
            handled = false;
        } else {
            consume = this.metadataReader.consume(readTagData(extractorInput), currentTimeUs);
            long durationUs = this.metadataReader.getDurationUs();
            // Only a metadata duration other than this value produces a seekable table. Otherwise
            // nothing is sent yet, and a later audio or video tag sends an unseekable map instead.
            if (durationUs != -9223372036854775807L) {
                this.extractorOutput.seekMap(new SeekTable(this.metadataReader.getPositions(), this.metadataReader.getTimesUs(), durationUs));
                this.sentMetadata = true;
            }
            handled = true;
        }
        // The first consumed sample fixes the offset. With no metadata duration, times are rebased
        // so this tag maps to 0: a first tag at 5000000 gives an offset of -5000000, and a later
        // tag at 5040000 becomes 40000. With a duration, the offset is 0 and raw times are kept.
        if (!this.startTimeSet && consume) {
            this.startTimeSet = true;
            this.firstSampleOffsetUs = this.metadataReader.getDurationUs() == -9223372036854775807L ? -this.timestampBaseUs : 0L;
        }
        // Every tag body is followed by 4 bytes, which step 2 skips before the next header.
        this.skipBytes = 4;
        this.parseState = 2;
        return handled;
    }

    @Override // exam.accountkit.internal.Extractor
    public void init(ExtractorOutput extractorOutput) {
        // Stores the output used by readHeader, readTagBody and outputSeekMap; read null-checks it
        // before doing anything else.
        this.extractorOutput = extractorOutput;
    }

    public final boolean readTagHeader(ExtractorInput extractorInput) throws IOException {
        if (!extractorInput.readFully(this.metadataScratch.getData(), 0, 11, true)) {
            return false;
        }
        this.metadataScratch.setPosition(0);
        // Header layout: 1 byte type, 3 bytes data size, 3 bytes timestamp, then 1 byte that
        // becomes the timestamp's top 8 bits, then 3 skipped bytes.
        this.tagType = this.metadataScratch.readUnsignedByte();
        this.tagDataSize = this.metadataScratch.readUnsignedInt24();
        this.timestampBaseUs = this.metadataScratch.readUnsignedInt24();
        // Multiplying by 1000 gives microseconds. For example, low bytes of 100 with a high byte
        // of 0 give 100000.
        this.timestampBaseUs = (this.metadataScratch.readUnsignedByte() << 24 | this.timestampBaseUs) * 1000L;
        this.metadataScratch.skipBytes(3);
        this.parseState = 4;
        return true;
    }

    public final void skipToTagHeader(ExtractorInput extractorInput) throws IOException {
        extractorInput.skipFully(this.skipBytes);
        this.skipBytes = 0;
        this.parseState = 3;
    }

    public FlvExtractor() {
        // Scratch buffers are sized for their uses: 4 bytes for sniff, 9 for the file header and
        // 11 for each tag header. Tag data starts empty and grows in readTagData.
        this.headerScratch = new ParsableByteArray(4);
        this.videoScratch = new ParsableByteArray(9);
        this.metadataScratch = new ParsableByteArray(11);
        this.tagData = new ParsableByteArray();
        this.metadataReader = new MetadataTagReader();
        this.parseState = 1;
    }

    @Override // exam.accountkit.internal.Extractor
    public int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        Preconditions6.checkNotNull(this.extractorOutput);
        while (true) {
            switch (this.parseState) {
                case 1:
                    if (!readHeader(extractorInput)) {
                        return -1;
                    }
                    break;
                case 2:
                    skipToTagHeader(extractorInput);
                    break;
                case 3:
                    if (!readTagHeader(extractorInput)) {
                        return -1;
                    }
                    break;
                case 4:
                    if (readTagBody(extractorInput)) {
                        return 0;
                    }
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override // exam.accountkit.internal.Extractor
    public void release() {
    }

    @Override // exam.accountkit.internal.Extractor
    public boolean sniff(ExtractorInput extractorInput) throws IOException {
        // peekFully advances the peek position, so the three checks below read bytes 0-2, 3-4 and
        // 5-8 in turn.
        extractorInput.peekFully(this.headerScratch.getData(), 0, 3);
        this.headerScratch.setPosition(0);
        // The first 3 bytes must equal this constant.
        if (this.headerScratch.readUnsignedInt24() != 4607062) {
            return false;
        }
        extractorInput.peekFully(this.headerScratch.getData(), 0, 2);
        this.headerScratch.setPosition(0);
        // Every bit in mask 250 must be clear in bytes 3-4.
        if ((this.headerScratch.readUnsignedShort() & 250) != 0) {
            return false;
        }
        extractorInput.peekFully(this.headerScratch.getData(), 0, 4);
        this.headerScratch.setPosition(0);
        // Bytes 5-8 give the data offset. The peek then jumps there from the start and requires 4
        // zero bytes at that point.
        int dataOffset = this.headerScratch.readInt();
        extractorInput.resetPeekPosition();
        extractorInput.advancePeekPosition(dataOffset);
        extractorInput.peekFully(this.headerScratch.getData(), 0, 4);
        this.headerScratch.setPosition(0);
        return this.headerScratch.readInt() == 0;
    }

    @Override // exam.accountkit.internal.Extractor
    public void seek(long position, long timeUs) {
        // Seeking to 0 reparses the file header and recomputes the start offset. Any other
        // position is treated as the start of a tag header.
        if (position == 0) {
            this.parseState = 1;
            this.startTimeSet = false;
        } else {
            this.parseState = 3;
        }
        this.skipBytes = 0;
    }

    @RequiresNonNull("extractorOutput")
    public final void outputSeekMap() {
        // Sends an unseekable map at most once. Because it shares sentMetadata with the metadata
        // path, an audio or video tag that arrives before a metadata duration leaves the stream
        // unseekable.
        if (!this.sentMetadata) {
            this.extractorOutput.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
            this.sentMetadata = true;
        }
    }

    public final ParsableByteArray readTagData(ExtractorInput extractorInput) throws IOException {
        // Grows the array to max(double the capacity, tag size). For example, capacity 0 then a
        // 300-byte tag gives 300, and a following 500-byte tag gives 600. Smaller tags reuse the
        // array from position 0, with the limit set to the tag size.
        if (this.tagDataSize > this.tagData.capacity()) {
            ParsableByteArray parsableByteArray = this.tagData;
            parsableByteArray.reset(new byte[Math.max(parsableByteArray.capacity() * 2, this.tagDataSize)], 0);
        } else {
            this.tagData.setPosition(0);
        }
        this.tagData.setLimit(this.tagDataSize);
        extractorInput.readFully(this.tagData.getData(), 0, this.tagDataSize);
        return this.tagData;
    }

    public final long getCurrentTimeUs() {
        // Before the first sample this returns 0 when no metadata duration is known, otherwise the
        // raw tag time. After the first sample it returns the raw time plus firstSampleOffsetUs.
        return this.startTimeSet ? this.firstSampleOffsetUs + this.timestampBaseUs : this.metadataReader.getDurationUs() == -9223372036854775807L ? 0L : this.timestampBaseUs;
    }
}
