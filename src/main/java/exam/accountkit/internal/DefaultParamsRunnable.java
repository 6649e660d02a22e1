/*
 * Sends default event parameters with an app snapshot to the remote measurement service, logging
 * instead of throwing when the service is absent or the call fails.
 */
package exam.accountkit.internal;

import android.os.Bundle;
import android.os.RemoteException;

public final class DefaultParamsRunnable implements Runnable {
  public final MetadataStore service;
  public final AppSnapshot event;
  public final Bundle params;

  public DefaultParamsRunnable(MetadataStore store, AppSnapshot snapshot, Bundle bundle) {
    this.service = store;
    this.event = snapshot;
    this.params = bundle;
  }

  @Override
  public final void run() {
    MetadataStore store = this.service;
    MeasurementServiceInterface remote = MetadataStore.getRemoteService(store);
    // With no remote service the parameters are dropped and only an error is logged.
    if (remote == null) {
      store.host.getLogger().error().log("Failed to send default event parameters to service");
      return;
    }
    try {
      Preconditions6.checkNotNull(this.event);
      remote.logEventWithBundle(this.params, this.event);
    } catch (RemoteException e) {
      this.service.host.getLogger().error().logWithValue("Failed to send default event parameters to service", e);
    }
  }
}
