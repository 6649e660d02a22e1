/*
 * Declares an interface with no members, used only as a type.
 */
package exam.accountkit.internal;

public interface MarkerInterface {
}
