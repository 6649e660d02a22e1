/*
 * Single-method interface that returns a value of type T on each get call.
 */
package exam.accountkit.internal;

public interface Supplier3<T> {
    T get();
}
