/*
 * Decodes one FLV script-data tag in AMF0 and keeps the stream duration and the keyframe index
 * from its "onMetaData" value. consume checks for a string name equal to "onMetaData" and decodes
 * the value after it with readValue. readValue recurses through readProperties for objects and
 * ECMA arrays, and through itself for strict arrays. consume then copies numbers out of the
 * resulting maps and lists into the three fields. The getters return those fields as the last
 * consume left them, so callers read them after feeding a tag.
 */
package exam.accountkit.internal;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.ParsableByteArray;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads an FLV script-data tag (AMF0). From the "onMetaData" object it keeps the duration and the
 * keyframe index ("keyframes" with "filepositions" and "times" in seconds).
 */
public final class MetadataTagReader {
    /**
     * Type markers, as read from the byte before each AMF0 value; readValue returns null for any
     * marker not listed here.
     */
    private static final int AMF_NUMBER = 0;
    private static final int AMF_BOOLEAN = 1;
    private static final int AMF_STRING = 2;
    private static final int AMF_OBJECT = 3;
    private static final int AMF_ECMA_ARRAY = 8;
    private static final int AMF_END_OF_OBJECT = 9;
    private static final int AMF_STRICT_ARRAY = 10;
    private static final int AMF_DATE = 11;

    /**
     * Stays unset until a tag carries a positive duration; a later tag without one keeps the
     * earlier value.
     */
    private long durationUs = C.TIME_UNSET;
    /**
     * Parallel to timesUs: entry i is the byte offset of the keyframe whose time is timesUs[i];
     * both start empty.
     */
    private long[] positions = new long[0];
    private long[] timesUs = new long[0];

    public long getDurationUs() {
        return durationUs;
    }

    public long[] getPositions() {
        return positions;
    }

    public long[] getTimesUs() {
        return timesUs;
    }

    /** Parses the tag; never yields a sample, so it always returns false. */
    public boolean consume(ParsableByteArray data, long timeUs) {
        // The tag must open with a string marker and then the name; an empty tag or any other
        // first marker leaves all state unchanged.
        if (data.bytesLeft() == 0 || data.readUnsignedByte() != AMF_STRING) {
            return false;
        }
        if (!"onMetaData".equals(readString(data)) || data.bytesLeft() == 0) {
            return false;
        }
        Object value = readValue(data, data.readUnsignedByte());
        if (!(value instanceof Map)) {
            return false;
        }
        Map<?, ?> metadata = (Map<?, ?>) value;
        Object duration = metadata.get("duration");
        if (duration instanceof Double) {
            double seconds = (Double) duration;
            if (seconds > 0.0) {
                // Converts seconds to microseconds and truncates: a duration of 12.5 gives
                // 12500000.
                durationUs = (long) (seconds * C.MICROS_PER_SECOND);
            }
        }
        Object keyframes = metadata.get("keyframes");
        if (keyframes instanceof Map) {
            Object filePositions = ((Map<?, ?>) keyframes).get("filepositions");
            Object times = ((Map<?, ?>) keyframes).get("times");
            // The fields are replaced only when both entries are lists, so a tag whose keyframes
            // lack either one keeps the earlier index.
            if (filePositions instanceof List && times instanceof List) {
                List<?> positionList = (List<?>) filePositions;
                List<?> timeList = (List<?>) times;
                // Extra entries in the longer list are dropped: 5 positions and 4 times give 4
                // keyframes.
                int count = Math.min(positionList.size(), timeList.size());
                long[] newPositions = new long[count];
                long[] newTimesUs = new long[count];
                for (int i = 0; i < count; i++) {
                    Object position = positionList.get(i);
                    Object time = timeList.get(i);
                    if (!(position instanceof Double) || !(time instanceof Double)) {
                        // One non-number entry discards the whole index, so both fields become
                        // empty arrays rather than a partial list.
                        count = 0;
                        newPositions = new long[0];
                        newTimesUs = new long[0];
                        break;
                    }
                    newPositions[i] = ((Double) position).longValue();
                    // A time of 1.5 seconds becomes 1500000 us; positions are truncated to whole
                    // bytes.
                    newTimesUs[i] = (long) ((Double) time * C.MICROS_PER_SECOND);
                }
                positions = newPositions;
                timesUs = newTimesUs;
            }
        }
        return false;
    }

    private static String readString(ParsableByteArray data) {
        int length = data.readUnsignedShort();
        return data.readString(length);
    }

    private static Object readValue(ParsableByteArray data, int type) {
        switch (type) {
            case AMF_NUMBER:
                return data.readDouble();
            case AMF_BOOLEAN:
                return data.readUnsignedByte() == 1;
            case AMF_STRING:
                return readString(data);
            case AMF_OBJECT:
                return readProperties(data);
            case AMF_ECMA_ARRAY:
                data.skipBytes(4); // approximate count, the end marker ends the list
                return readProperties(data);
            case AMF_STRICT_ARRAY: {
                int count = data.readUnsignedIntToInt();
                List<Object> list = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    list.add(readValue(data, data.readUnsignedByte()));
                }
                return list;
            }
            case AMF_DATE: {
                double millis = data.readDouble();
                data.skipBytes(2); // time zone
                return new java.util.Date((long) millis);
            }
            default:
                return null;
        }
    }

    private static Map<String, Object> readProperties(ParsableByteArray data) {
        Map<String, Object> map = new HashMap<>();
        while (data.bytesLeft() >= 3) {
            String key = readString(data);
            int type = data.readUnsignedByte();
            if (type == AMF_END_OF_OBJECT) {
                break;
            }
            map.put(key, readValue(data, type));
        }
        return map;
    }
}
