/*
 * Empty final class with no fields, methods or declared constructors.
 */
package exam.accountkit.internal;

public final class Holder {
}
