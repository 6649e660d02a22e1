package exam.accountkit.internal;

/** A decoded animated image. */
public abstract class DecodedAnimatedImage extends DecodedImage {
    public abstract AnimationSource getAnimation();
}
