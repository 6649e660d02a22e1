package exam.accountkit.internal;

/** Makes the frame cache of an animation. */
public interface FrameCacheFactory {
    FrameCache create(AnimationKey key, AnimationOptions options);
}
