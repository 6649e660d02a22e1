/*
 * Collection that can also return its elements as a Set.
 */
package exam.accountkit.internal;

import java.util.Collection;
import java.util.Set;

public interface ItemCollection<E> extends Collection<E> {

    Set<E> toSet();
}
