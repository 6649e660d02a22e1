package exam.accountkit.internal;

/** A result of type R that is not yet available. */
public interface PendingApiResult<R> {
}
