/*
 * Final class with no members, so it carries no state or behavior.
 */
package exam.accountkit.internal;

public final class EmptyHolder3 {}
