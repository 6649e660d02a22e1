package exam.accountkit.internal;

/** Provides frames to show while the frame cache has none ready. */
public interface FrameProvider {
}
