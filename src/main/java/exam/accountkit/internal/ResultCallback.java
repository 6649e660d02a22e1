/*
 * Receives either a resolved value or an Origin error; onResult just forwards to onSuccess.
 */
package exam.accountkit.internal;

public interface ResultCallback<RESULT> {
    void onSuccess(RESULT resolved);
    void onFailure(Origin error);
    default void onResult(RESULT result) { onSuccess(result); }
}
