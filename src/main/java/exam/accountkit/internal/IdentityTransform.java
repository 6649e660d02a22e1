package exam.accountkit.internal;

/**
 * Identity transform.
 *
 * @param <T> Type of input/output referent.
 */
public class IdentityTransform<T> implements Transform<T> {

  /**
   * Shared across every T; this is sound because transform returns its input without touching it.
   */
  public static final Transform<?> INSTANCE = new IdentityTransform<Object>();

  /**
   * Returns the shared instance.
   *
   * @param <T> Type of input/output.
   * @return Identity transform of proper type.
   */
  @SuppressWarnings("unchecked")
  public static <T> IdentityTransform<T> getInstance() {
    return (IdentityTransform<T>) INSTANCE;
  }

  /**
   * The percent arguments are ignored and the input holder itself is returned, not a copy.
   */
  @Override
  public ValueHolder<T> transform(
      ValueHolder<T> in,
      int percentX,
      int percentY) {
    return in;
  }

  @Override
  public String getId() {
    return "";
  }
}
