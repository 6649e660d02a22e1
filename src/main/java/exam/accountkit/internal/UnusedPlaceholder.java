/*
 * Declares a final class that has no fields and no methods.
 */
package exam.accountkit.internal;

public final class UnusedPlaceholder {
}
