/*
 * Supplies a collection of Kit instances; any Kit subtype is allowed.
 */
package exam.accountkit.internal;

import java.util.Collection;

public interface ItemsProvider {

    Collection<? extends Kit> getItems();

}
