/*
 * Carries no state or behavior; it only has a public no-argument constructor.
 */
package exam.accountkit.internal;

public final class EmptyHolder6 {
  public EmptyHolder6() {}
}
