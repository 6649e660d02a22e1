/*
 * Marker interface with no members.
 */
package exam.accountkit.internal;

public interface Marker4 {
}
