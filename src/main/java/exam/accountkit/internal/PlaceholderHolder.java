/*
 * Empty final class with no members.
 */
package exam.accountkit.internal;

public final class PlaceholderHolder {
}
