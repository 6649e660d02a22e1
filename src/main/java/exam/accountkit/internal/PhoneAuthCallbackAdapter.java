/*
 * Adapts an auth callback into a completion listener, turning success into a completed phone
 * session and failure into an error status.
 */
package exam.accountkit.internal;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.internal.zzai;

public final class PhoneAuthCallbackAdapter implements AuthCallback {
   public final CompletionListener2 callback;

   public PhoneAuthCallbackAdapter(AuthClient client, CompletionListener2 callback) {
      this.callback = callback;
   }

   @Override
   public final void onFailure(String message) {
      // The failure message becomes a Status through the helper before it reaches the listener's
      // error path.
      Status status = zzai.zza(message);
      this.callback.onError(status);
   }

   @Override
   public final void onSuccess(Object result) {
      // The cast throws ClassCastException if the success result is not a PhoneSession.
      PhoneSession session = (PhoneSession)result;
      this.callback.onCompleted(session);
   }
}
