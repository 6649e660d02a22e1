package exam.accountkit.internal;

/** Sample helpers. */
public final class SampleUtil {
    private SampleUtil() {}

    /** Flags that describe a sample written to a track output (C.BUFFER_FLAG_* bits). */
    public static final class SampleFlags {
        /**
         * A bit set, so several C.BUFFER_FLAG_* values may be combined.
         */
        public final int flags;

        public SampleFlags(int flags) {
            this.flags = flags;
        }
    }
}
