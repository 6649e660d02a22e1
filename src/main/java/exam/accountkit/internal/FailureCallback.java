/*
 * Single-method interface that hands an Exception to onFailure.
 */
package exam.accountkit.internal;

public interface FailureCallback {

    void onFailure(Exception exception);
}
