/*
 * Holds a deprecated static discardSample that takes a track output, length and flags and ignores
 * them.
 */
package exam.accountkit.internal;
import com.google.android.exoplayer2.extractor.TrackOutput;

public final class DeprecatedSampleSink {

    @Deprecated
    public static void discardSample(TrackOutput output, int length,
                                     SampleUtil.SampleFlags sampleFlags) {
    }

}
