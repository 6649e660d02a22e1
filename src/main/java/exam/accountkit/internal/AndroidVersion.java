package exam.accountkit.internal;

import com.google.android.exoplayer2.util.Util;

/** Platform version and the small array/DRM helpers the extractor code reads with it. */
public final class AndroidVersion {
    /** The SDK level of the running platform. */
    public static final int SDK_INT = Util.SDK_INT;

    private AndroidVersion() {}

    /** Index of the largest element not above value (see {@link Util#binarySearchFloor}). */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        // The array must be sorted ascending. Returns -1 when every element is above value, or 0
        // with stayInBounds; inclusive lets an equal element match.
        return Util.binarySearchFloor(array, value, inclusive, stayInBounds);
    }

    /** Parses the platform error code out of a MediaDrm diagnostic string. */
    public static int parseDiagnosticValue(String diagnosticInfo) {
        return Util.getErrorCodeFromPlatformDiagnosticsInfo(diagnosticInfo);
    }

    /** Maps a MediaDrm platform error code to a playback error code (6000 range). */
    public static int diagnosticToErrorCode(int mediaDrmErrorCode) {
        return Util.getErrorCodeForMediaDrmErrorCode(mediaDrmErrorCode);
    }
}
