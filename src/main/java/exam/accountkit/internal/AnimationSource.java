package exam.accountkit.internal;

/** An animated image. */
public interface AnimationSource {
    ImageSize getSize();
}
