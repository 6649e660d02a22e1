/*
 * Declares an empty final class with no members or behavior.
 */
package exam.accountkit.internal;

public final class Constants2 {
}
