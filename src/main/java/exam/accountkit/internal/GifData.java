package exam.accountkit.internal;

/** Decoded GIF content held by an {@link ImageWrapper}; no member is called on it. */
public interface GifData {
}
