/*
 * Adapts a status-and-payload result callback to an ApiResults.Callback. Each Status and Payload
 * pair is wrapped into one ApiResults.Result and passed on.
 */
package exam.accountkit.internal;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback2 extends ResultCallbackBase {

  public final ApiResults.Callback callback;

  public StatusResultCallback2(ApiResults.Callback callback) {
    this.callback = callback;
  }

  @Override
  public final void onResult(Status status, Payload payload) {
    callback.onResult(new ApiResults.Result(status, payload));
  }

}
