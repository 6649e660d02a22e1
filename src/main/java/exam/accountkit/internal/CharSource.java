/*
 * Supplies a character array together with a name for it.
 */
package exam.accountkit.internal;

public interface CharSource {
    char[] getChars();

    String getName();
}
