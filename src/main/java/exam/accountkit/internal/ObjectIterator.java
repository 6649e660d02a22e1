package exam.accountkit.internal;

import java.util.Iterator;

/**
 * Iterator whose next element is computed by {@link #computeNext()}.
 */
public interface ObjectIterator extends Iterator {
    Object computeNext();
}
