/*
 * Abstract base with no members, so it adds no state or behavior to its subclasses.
 */
package exam.accountkit.internal;

public abstract class AnimatorBase {
}
