/*
 * Applies consent settings from a bundle, at the given timestamp, as a deferred task on the
 * measurement service.
 */
package exam.accountkit.internal;

import android.os.Bundle;
import android.text.TextUtils;

public final class ConsentRunnable implements Runnable {
  public final long timestamp;
  public final Bundle bundle;
  public final AppMeasurementService controller;

  public ConsentRunnable(AppMeasurementService controller, Bundle bundle, long timestamp) {
    this.controller = controller;
    this.bundle = bundle;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    AppMeasurementService controller = this.controller;
    Bundle bundle = this.bundle;
    long timestamp = this.timestamp;
    // Consent from the bundle is applied only when no GMP app id is set; otherwise the bundle is
    // ignored and a warning is logged.
    if (TextUtils.isEmpty(controller.instance.getAppSettings().getGmpAppId())) {
      controller.setConsentFromBundle(bundle, 0, timestamp);
    } else {
      controller.instance.getLogger().warning().log("Using developer consent only; google app id found");
    }
  }
}
