package exam.accountkit.internal;

/**
 * A video size.
 *
 * <p>Immutable.
 */
public final class VideoSize implements BundleSerializable {

  /** A video size with no width and height. */
  public static final VideoSize EMPTY = new VideoSize(0, 0);

  /** The width of the video in pixels. */
  public final int width;
  /** The height of the video in pixels. */
  public final int height;
  /** The unapplied clockwise rotation of the video, in degrees. */
  public final int unappliedRotationDegrees;
  /** The width to height ratio of each pixel. If the value is not 1.0, the pixel is not square. */
  public final float pixelWidthHeightRatio;

  /**
   * Each number becomes a bundle key through fieldKey, so renumbering breaks reading bundles
   * written with the old keys.
   */
  private static final int FIELD_WIDTH = 0;
  private static final int FIELD_HEIGHT = 1;
  private static final int FIELD_UNAPPLIED_ROTATION_DEGREES = 2;
  private static final int FIELD_PIXEL_WIDTH_HEIGHT_RATIO = 3;

  /**
   * Constructs an instance with no rotation and square pixels.
   */
  public VideoSize(int width, int height) {
    // Rotation 0 and ratio 1 mean no rotation and square pixels.
    this(width, height, 0, 1);
  }

  /**
   * Constructs a new instance.
   *
   * @param width The width of the video in pixels.
   * @param height The height of the video in pixels.
   * @param unappliedRotationDegrees The unapplied clockwise rotation of the video in degrees.
   * @param pixelWidthHeightRatio The width to height ratio of each pixel.
   */
  public VideoSize(
      int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    this.width = width;
    this.height = height;
    this.unappliedRotationDegrees = unappliedRotationDegrees;
    this.pixelWidthHeightRatio = pixelWidthHeightRatio;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof VideoSize)) {
      return false;
    }
    VideoSize other = (VideoSize) obj;
    return this.width == other.width
        && this.height == other.height
        && this.unappliedRotationDegrees == other.unappliedRotationDegrees
        && this.pixelWidthHeightRatio == other.pixelWidthHeightRatio;
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + width;
    result = 31 * result + height;
    result = 31 * result + unappliedRotationDegrees;
    result = 31 * result + Float.floatToRawIntBits(pixelWidthHeightRatio);
    return result;
  }

  // BundleSerializable implementation.

  public static String fieldKey(int field) {
    // Keys are field numbers in base 36: 3 becomes "3", and 10 would become "a".
    return Integer.toString(field, Character.MAX_RADIX);
  }

  /** Object that can restore a {@link VideoSize} from a bundle. */
  public static final BundleSerializable.BundleFactory<VideoSize> CREATOR;

  static {
    CREATOR =
        bundle -> {
          // Missing keys fall back to zero size, no rotation and square pixels, the same defaults
          // as the two-argument constructor.
          int width = bundle.getInt(fieldKey(FIELD_WIDTH), 0);
          int height = bundle.getInt(fieldKey(FIELD_HEIGHT), 0);
          int unappliedRotationDegrees =
              bundle.getInt(fieldKey(FIELD_UNAPPLIED_ROTATION_DEGREES), 0);
          float pixelWidthHeightRatio =
              bundle.getFloat(fieldKey(FIELD_PIXEL_WIDTH_HEIGHT_RATIO), 1f);
          return new VideoSize(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
        };
  }

}
