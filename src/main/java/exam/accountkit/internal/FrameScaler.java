package exam.accountkit.internal;

/** Scales animation frames to the display. */
public interface FrameScaler {
}
