package exam.accountkit.internal;

/** How an animation drawable is built. */
public class AnimationOptions {
    /**
     * Builds drawables without scaling the fallback frames.
     */
    public static final AnimationOptions DEFAULT = new AnimationOptions(false);

    /** Whether fallback frames are scaled to the display. */
    public final boolean scaleFrames;

    public AnimationOptions(boolean scaleFrames) {
        this.scaleFrames = scaleFrames;
    }
}
