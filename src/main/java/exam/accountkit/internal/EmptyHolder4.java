/*
 * A final class with no fields or methods, carrying no state or behaviour.
 */
package exam.accountkit.internal;

public final class EmptyHolder4  {
}
