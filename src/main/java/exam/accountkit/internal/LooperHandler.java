package exam.accountkit.internal;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler bound to the given looper.
 */
public final class LooperHandler extends Handler {

  public LooperHandler(Looper looper) {
    // Messages posted here run on the thread that owns the given looper.
    super(looper);
  }
}
