/*
 * A ViewModelResult under another name that declares nothing of its own.
 */
package exam.accountkit.internal;

public interface Callback2<K, V> extends ViewModelResult<K, V> {
}
