/*
 * Holds no members and, because it is not final, can be subclassed.
 */
package exam.accountkit.internal;

public class PlaceholderTag {
}
