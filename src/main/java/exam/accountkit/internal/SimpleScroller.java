/*
 * Declares a final subclass of AnimatorBase that adds no members.
 */
package exam.accountkit.internal;

public final class SimpleScroller extends AnimatorBase {
}
