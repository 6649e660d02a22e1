/*
 * Empty final class with no members or behavior of its own.
 */
package exam.accountkit.internal;

public final class EmptyMarker {}
