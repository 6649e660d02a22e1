package exam.accountkit.internal;

import com.google.android.exoplayer2.extractor.Extractor;

/** Fixed extractor sets. */
public final class ExtractorSets {
    private ExtractorSets() {}

    /** The set with no extractor. */
    public static Extractor[] empty() {
        // Each call allocates a new zero-length array.
        return new Extractor[0];
    }
}
