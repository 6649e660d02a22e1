package exam.accountkit.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the positions of an {@link IndexString}, returning each position as a new
 * {@link IndexString}.
 */
public final class IndexIterator implements Iterator {

  public final IndexString source;
  public int index;

  /**
   * Constructor
   *
   * @param source the {@link IndexString} instance to iterate over
   */
  public IndexIterator(IndexString source) {
    this.source = source;
    this.index = 0;
  }

  @Override
  public final boolean hasNext() {
    return (index < IndexString.getString(source).length());
  }

  @Override
  public final Object next() {
    if (index >= IndexString.getString(source).length()) {
      throw new NoSuchElementException();
    }

    // Yields positions, not characters: a three-character source gives "0", "1", "2".
    return new IndexString(String.valueOf(index++));
  }

}
