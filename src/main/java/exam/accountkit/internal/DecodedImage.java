package exam.accountkit.internal;

/** A decoded image. */
public abstract class DecodedImage extends BaseHolder {
}
