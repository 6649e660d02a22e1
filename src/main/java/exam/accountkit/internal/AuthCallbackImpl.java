/*
 * Continues a sign-in step once a user record arrives. On success it reads the record's custom
 * token and sends it as a CustomTokenRequest through the auth client's token client. On failure
 * the message becomes a Status for the listener.
 */
package exam.accountkit.internal;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.internal.zzai;

public final class AuthCallbackImpl implements AuthCallback {

	public final AuthClient authClient;
	public final CompletionListener2 listener;

	public AuthCallbackImpl(AuthClient authClient, CompletionListener2 listener) {
		this.authClient = authClient;
		this.listener = listener;
	}

	@Override
	public final void onSuccess(Object object) {
		UserRecordStore userRecord = (UserRecordStore) object;
		String customToken = userRecord.getCustomToken();
		CustomTokenRequest token = new CustomTokenRequest(customToken);
		// getClient is static and takes the client instance as its argument.
		TokenRefreshClient client = AuthClient.getClient(authClient);

		// This object fills both leading arguments, and the record travels with the request to the
		// next callback.
		client.execute(token, new CustomTokenCallback(this, this, userRecord));
	}

	@Override
	public final void onFailure(String s) {


		// The listener accepts only a Status, so the raw failure string is converted first.
		Status status = zzai.zza(s);
		listener.complete(status);
	}
}
