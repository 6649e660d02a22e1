/*
 * Declares a subtype of the keyed reference cache that adds no members.
 */
package exam.accountkit.internal;

public interface ViewModelResult<K, V> extends ViewModel<K, V> {
}
