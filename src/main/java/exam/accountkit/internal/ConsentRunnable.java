package exam.accountkit.internal;

import android.os.Bundle;
import android.text.TextUtils;

public final class ConsentRunnable implements Runnable {
  public final long timestamp;
  public final Bundle bundle;
  public final ConsentController controller;

  public ConsentRunnable(ConsentController controller, Bundle bundle, long timestamp) {
    this.controller = controller;
    this.bundle = bundle;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    ConsentController controller = this.controller;
    Bundle bundle = this.bundle;
    long timestamp = this.timestamp;
    if (TextUtils.isEmpty(controller.host.getIdentity().getAppId())) {
      controller.setConsentFromBundle(bundle, 0, timestamp);
    } else {
      controller.host.getLogger().warning().log("Using developer consent only; google app id found");
    }
  }
}
