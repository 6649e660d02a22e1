package exam.accountkit.internal;

/** Identifies an animation and its bounds. */
public interface AnimationKey {
}
