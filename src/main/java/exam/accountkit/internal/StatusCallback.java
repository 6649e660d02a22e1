package exam.accountkit.internal;

import com.google.android.gms.common.api.Status;

/** Completes a {@link ResultSource} from a received {@link Status}. */
public final class StatusCallback extends BaseStatusCallback {
  public final ResultSource resultSource;

  public StatusCallback(StatusClient client, ResultSource resultSource) {
    this.resultSource = resultSource;
  }

  @Override
  public final void onStatus(Status status) {
    // Hands each received status to StatusResults with the source given at construction.
    StatusResults.complete(status, resultSource);
  }
}
