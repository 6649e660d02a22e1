/*
 * Generic callback that receives an outcome with its reason, or the outcome of a cancellation.
 */
package exam.accountkit.internal;

public interface ResultListener2<T> {
    void onResult(Outcome<T> outcome, Reason reason);
    void onCancel(Outcome<T> outcome);
}
