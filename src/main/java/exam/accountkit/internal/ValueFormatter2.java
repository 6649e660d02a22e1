/*
 * Declares a public interface that has no methods.
 */
package exam.accountkit.internal;

public interface ValueFormatter2 {
}
