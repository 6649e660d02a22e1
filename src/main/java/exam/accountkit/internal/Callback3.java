/*
 * Declares a single no-argument completion callback with no result value.
 */
package exam.accountkit.internal;

public interface Callback3 {
    void onComplete();
}
