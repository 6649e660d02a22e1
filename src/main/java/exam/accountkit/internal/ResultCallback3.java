package exam.accountkit.internal;

/**
 * Callback that receives the outcome of an operation.
 *
 * @param <RESULT> type of the result.
 */
public interface ResultCallback3<RESULT> {

  /** Called with the result when the operation succeeds. */
  void onSuccess(RESULT result);

  /** Called when the operation is cancelled. */
  void onCancel();

  /** Called when the operation fails. */
  void onError(ResultStatus status);
}
