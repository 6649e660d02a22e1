/*
 * An unchecked IllegalStateException that carries another throwable as its cause.
 */
package exam.accountkit.internal;

public final class WrappedIllegalStateException extends IllegalStateException {
	public WrappedIllegalStateException(Throwable throwable) {
		super(throwable);
	}
}
