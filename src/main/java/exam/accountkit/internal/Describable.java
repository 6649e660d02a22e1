/*
 * Interface for objects that return a description as a character sequence.
 */
package exam.accountkit.internal;

public interface Describable {
    CharSequence getDescription();
}
