/*
 * Presents an ImmutableArray as an immutable list. Element reads, iteration from an index, and
 * bulk copying into an array all delegate to the wrapped array, while asList() returns the list
 * supplied at construction rather than this view.
 */
package exam.accountkit.internal;

public class ImmutableListView<E> extends AbstractImmutableList<E> {

  public final ImmutableList<E> list;
  public final ImmutableArray<? extends E> source;

  /**
   * Wraps the raw elements using ImmutableArray.copyOf, then delegates to the other constructor.
   */
  public ImmutableListView(ImmutableList<E> list, Object[] elements) {
    this(list, ImmutableArray.copyOf(elements));
  }

  public ImmutableListView(ImmutableList<E> list, ImmutableArray<? extends E> source) {
    this.list = list;
    this.source = source;
  }

  @Override
  public ImmutableList<E> asList() {
    return list;
  }

  @Override
  public int copyIntoArray(Object[] out, int offset) {
    return source.copyIntoArray(out, offset);
  }

  @SuppressWarnings("unchecked")
  @Override
  public UnmodifiableListIterator<E> listIterator(int index) {
    return (UnmodifiableListIterator<E>) source.listIterator(index);
  }

  @Override
  public E get(int index) {
    return source.get(index);
  }
}
