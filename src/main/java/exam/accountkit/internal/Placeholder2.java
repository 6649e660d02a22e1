/*
 * Declares an empty final class with no fields or methods.
 */
package exam.accountkit.internal;

public final class Placeholder2 {
}
