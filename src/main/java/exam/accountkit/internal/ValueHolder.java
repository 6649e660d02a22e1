/*
 * Holds one value fixed at construction and returns it typed as Object.
 */
package exam.accountkit.internal;

public class ValueHolder<T> {
  public final Object value;

  public ValueHolder(Object value) {
    this.value = value;
  }

  public Object getValue() {
    return value;
  }
}
