package exam.accountkit.internal;

public final class DeprecatedSampleSink {

    @Deprecated
    public static void discardSample(TrackOutput output, int length,
                                     SampleUtil.SampleFlags sampleFlags) {
    }

}
