/*
 * Dispatches messages on the given looper to the sign-in callbacks: id 1 resumes, id 2 reconnects,
 * and any other id is only logged as a warning.
 */
package exam.accountkit.internal;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class ClientHandler extends Handler2 {
  public final SignInCallbacks client;

  public ClientHandler(SignInCallbacks callbacks, Looper looper) {
    super(looper);
    this.client = callbacks;
  }

  @Override
  public final void handleMessage(Message message) {
    switch (message.what) {
      case 1:
        SignInCallbacks.resume(this.client);
        return;
      case 2:
        SignInCallbacks.reconnect(this.client);
        return;
      default:
        int i = message.what;
        // Capacity 31 is the 20-character prefix plus at most 11 characters for an int.
        Log.w("GoogleApiClientImpl", new StringBuilder(31).append("Unknown message id: ").append(i).toString());
        return;
    }
  }
}
