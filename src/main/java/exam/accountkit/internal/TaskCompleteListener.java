/*
 * Delivers an AuthTaskResult to onComplete; TResult appears in no signature.
 */
package exam.accountkit.internal;

public interface TaskCompleteListener<TResult> {
    void onComplete(AuthTaskResult resultSet);
}
