/*
 * Parcelable record decoded by parse from a byte layout and passed across Parcel boundaries. parse
 * reads a 32-bit value into time and a flag byte; when the flag byte's top bit is clear, a second
 * flag byte decides whether a timestamp, a list of FragmentEntry records and a 33-bit value
 * follow, and then channelCount, sampleRate and flags are read. Each timestamp is stored both raw
 * and after passing through the given TimestampAdjuster. writeToParcel and the Parcel constructor
 * must keep the same field order, with entries written as a count followed by each entry's int and
 * two longs.
 */
package exam.accountkit.internal;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrackFragmentInfo extends BaseTrackInfo {
    public static final Parcelable.Creator<TrackFragmentInfo> CREATOR = new Parcelable.Creator<TrackFragmentInfo>() {
        @Override
        public TrackFragmentInfo createFromParcel(Parcel in) {
            return new TrackFragmentInfo(in);
        }

        @Override
        public TrackFragmentInfo[] newArray(int size) {
            return new TrackFragmentInfo[size];
        }
    };
    public final long time;
    public final boolean hasAudio;
    public final boolean hasVideo;
    public final boolean hasExtra;
    public final boolean hasStartTime;
    public final long size;
    public final long length;
    public final List<FragmentEntry> entries;
    public final boolean isSeekable;
    public final long timestamp;
    public final int channelCount;
    public final int sampleRate;
    public final int flags;

    /**
     * Values are stored by position: the sixth parameter goes to size, the seventh to length and
     * the tenth to timestamp, which is the order in which parse passes duration, its adjusted
     * value and the 33-bit value.
     */
    public TrackFragmentInfo(long time, boolean hasAudio, boolean hasVideo, boolean hasExtra, boolean hasStartTime, long timestamp, long time1, List<FragmentEntry> entries, boolean isSeekable, long bitrate, int channelCount, int sampleRate, int flags) {
        this.time = time;
        this.hasAudio = hasAudio;
        this.hasVideo = hasVideo;
        this.hasExtra = hasExtra;
        this.hasStartTime = hasStartTime;
        this.size = timestamp;
        this.length = time1;
        // unmodifiableList wraps without copying, so later changes to the caller's list still show
        // through.
        this.entries = Collections.unmodifiableList(entries);
        this.isSeekable = isSeekable;
        this.timestamp = bitrate;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.flags = flags;
    }

    public TrackFragmentInfo(Parcel in) {
        this.time = in.readLong();
        // Any byte other than 1 reads back as false.
        this.hasAudio = in.readByte() == (byte) 1;
        this.hasVideo = in.readByte() == (byte) 1;
        this.hasExtra = in.readByte() == (byte) 1;
        this.hasStartTime = in.readByte() == (byte) 1;
        this.size = in.readLong();
        this.length = in.readLong();
        // The count comes before the entries, as writeToParcel writes it.
        int entryCount = in.readInt();
        List<FragmentEntry> entries = new ArrayList(entryCount);
        for (int i = 0; i < entryCount; i++) {
            entries.add(FragmentEntry.readFromParcel(in));
        }
        this.entries = Collections.unmodifiableList(entries);
        this.isSeekable = in.readByte() == (byte) 1;
        this.timestamp = in.readLong();
        this.channelCount = in.readInt();
        this.sampleRate = in.readInt();
        this.flags = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.time);
        dest.writeByte((byte) (this.hasAudio ? 1 : 0));
        dest.writeByte((byte) (this.hasVideo ? 1 : 0));
        dest.writeByte((byte) (this.hasExtra ? 1 : 0));
        dest.writeByte((byte) (this.hasStartTime ? 1 : 0));
        dest.writeLong(this.size);
        dest.writeLong(this.length);
        // The flags parameter is reused to hold the entry count; the flags field is still written
        // last.
        flags = this.entries.size();
        dest.writeInt(flags);
        for (int i = 0; i < flags; i++) {
            this.entries.get(i).writeToParcel(dest);
        }
        dest.writeByte((byte) (this.isSeekable ? 1 : 0));
        dest.writeLong(this.timestamp);
        dest.writeInt(this.channelCount);
        dest.writeInt(this.sampleRate);
        dest.writeInt(this.flags);
    }

    public static TrackFragmentInfo parse(ParsableByteArray data, long startOffsetUs, TimestampAdjuster timestampAdjuster) {
        long startOffsetUs2 = data.readUnsignedInt();
        // When this top bit is set, nothing more is read and every remaining value keeps its
        // default.
        boolean hasAudio = (data.readUnsignedByte() & 128) != 0;
        List<FragmentEntry> entries = Collections.emptyList();
        boolean hasVideo = false;
        boolean hasSubtitles = false;
        boolean hasDiscontinuitySequence = false;
        // duration and totalSize keep -9223372036854775807 unless their parts are present.
        long duration = -9223372036854775807L;
        boolean isSeekable = false;
        long totalSize = -9223372036854775807L;
        int channelCount = 0;
        int sampleRate = 0;
        int flags = 0;
        if (!hasAudio) {
            int flags2 = data.readUnsignedByte();
            hasVideo = (flags2 & 128) != 0;
            hasSubtitles = (flags2 & 64) != 0;
            boolean hasMetadata = (flags2 & 32) != 0;
            hasDiscontinuitySequence = (flags2 & 16) != 0;
            // The timestamp is read only when bit 64 is set and bit 16 is clear.
            if (hasSubtitles && !hasDiscontinuitySequence) {
                duration = Timestamps.readTimestamp(data, startOffsetUs);
            }
            if (!hasSubtitles) {
                // The entry list is present only when bit 64 is clear; each entry has an index
                // byte and, unless bit 16 is set, a timestamp.
                int segmentCount = data.readUnsignedByte();
                List<FragmentEntry> entries2 = new ArrayList(segmentCount);
                for (int i = 0; i < segmentCount; i++) {
                    int fragmentIndex = data.readUnsignedByte();
                    long segmentDurationUs = !hasDiscontinuitySequence ? Timestamps.readTimestamp(data, startOffsetUs) : -9223372036854775807L;
                    entries2.add(new FragmentEntry(fragmentIndex, segmentDurationUs, timestampAdjuster.adjustTsTimestamp(segmentDurationUs)));
                }
                entries = entries2;
            }
            if (hasMetadata) {
                // For a byte of 0x81 followed by 0, isSeekable is true and totalSize is (1 << 32)
                // * 1000 / 90 = 47721858844.
                long minDuration = data.readUnsignedByte();
                isSeekable = (128 & minDuration) != 0;
                // 33-bit value in 90 kHz ticks, converted to microseconds.
                totalSize = ((((minDuration & 1) << 32) | data.readUnsignedInt()) * 1000) / 90;
            }
            // These three fields are read whenever the top bit is clear, whether or not any
            // optional part was present.
            channelCount = data.readUnsignedShort();
            sampleRate = data.readUnsignedByte();
            flags = data.readUnsignedByte();
        }
        // hasSubtitles is stored in hasExtra and hasDiscontinuitySequence in hasStartTime.
        return new TrackFragmentInfo(startOffsetUs2, hasAudio, hasVideo, hasSubtitles, hasDiscontinuitySequence, duration, timestampAdjuster.adjustTsTimestamp(duration), entries, isSeekable, totalSize, channelCount, sampleRate, flags);
    }

    public static final class FragmentEntry {
        public final int index;
        public final long timeUs;
        public final long adjustedTimeUs;

        public FragmentEntry(int index, long timeUs, long adjustedTimeUs) {
            this.index = index;
            this.timeUs = timeUs;
            this.adjustedTimeUs = adjustedTimeUs;
        }

        public static FragmentEntry readFromParcel(Parcel in) {
            // Reads int, long, long, the same order writeToParcel uses.
            return new FragmentEntry(in.readInt(), in.readLong(), in.readLong());
        }

        public void writeToParcel(Parcel dest) {
            dest.writeInt(this.index);
            dest.writeLong(this.timeUs);
            dest.writeLong(this.adjustedTimeUs);
        }
    }
}
