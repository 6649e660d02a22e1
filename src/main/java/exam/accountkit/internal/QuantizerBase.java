/*
 * Declares an abstract base class with no members of its own.
 */
package exam.accountkit.internal;

public abstract class QuantizerBase {}
