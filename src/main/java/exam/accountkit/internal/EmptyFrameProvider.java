/*
 * A shared frame provider that provides no fallback frames; empty() hands out its single instance.
 */
package exam.accountkit.internal;

/** Provides no fallback frames. */
public final class EmptyFrameProvider implements FrameProvider {
    public static final EmptyFrameProvider INSTANCE = new EmptyFrameProvider();

    /**
     * The constructor is private, so INSTANCE is the only object of this class.
     */
    private EmptyFrameProvider() {
    }

    public static FrameProvider empty() {
        return INSTANCE;
    }
}
