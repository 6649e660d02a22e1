package exam.accountkit.internal;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;
import java.io.IOException;

/** Helpers for extractors and track outputs. */
public final class ExtractorUtil {
    private ExtractorUtil() {}

    /** An empty extractor list. */
    public static Extractor[] emptyExtractors() {
        // Each call allocates a new zero-length array.
        return new Extractor[0];
    }

    /** Reads fully; returns false, instead of throwing, when the input ends first. */
    public static boolean readFullyQuietly(ExtractorInput input, byte[] output, int offset, int length) throws IOException {
        // The full name is needed, since this class shares the simple name ExtractorUtil with the
        // class it calls.
        return com.google.android.exoplayer2.extractor.ExtractorUtil.readFullyQuietly(input, output, offset, length);
    }

    /** Skips fully; returns false, instead of throwing, when the input ends first. */
    public static boolean skipFullyQuietly(ExtractorInput input, int length) throws IOException {
        return com.google.android.exoplayer2.extractor.ExtractorUtil.skipFullyQuietly(input, length);
    }

    /** Passes sample bytes from a reader to the main part of the output's sample data. */
    public static int readSample(TrackOutput output, DataReader input, int length, boolean allowEndOfInput) throws IOException {
        // With allowEndOfInput true, an input that ends returns C.RESULT_END_OF_INPUT instead of
        // throwing. With it false, the end throws.
        return output.sampleData(input, length, allowEndOfInput, TrackOutput.SAMPLE_DATA_PART_MAIN);
    }

    /** Passes sample bytes from an array to the main part of the output's sample data. */
    public static void consumeSampleData(TrackOutput output, ParsableByteArray data, int length) {
        // Takes length bytes from data's current position, so data must hold at least that many.
        output.sampleData(data, length, TrackOutput.SAMPLE_DATA_PART_MAIN);
    }
}
