/*
 * Handles the outcome of a sign-in request for the authentication client. On success it stores the
 * returned user record's token in the token store and immediately starts a token refresh through
 * the client's refresh task, passing a TokenRefreshCallback built from this object. On failure it
 * turns the message into a Status and completes the completion listener with it as the exception.
 */
package exam.accountkit.internal;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.internal.zzai;

public final class TokenCallback implements AuthCallback {
    public final AuthClient authClient;
    public final TokenStore tokenStore;
    public final CompletionListener2 completionSource;

    @Override
    public final void onSuccess(Object result) {
        UserRecordStore userRecord = (UserRecordStore)result;
        this.tokenStore.setToken(userRecord.getToken());
        // The refresh runs only after setToken, so the refresh client sees the newly stored token.
        TokenRefreshClient tokenRefreshClient = AuthClient.getTokenRefreshTask(authClient);
        TokenRefreshCallback tokenRefreshCallback = new TokenRefreshCallback(this, this);
        tokenRefreshClient.refreshToken(tokenStore, tokenRefreshCallback);
    }

    @Override
    public final void onFailure(String message) {
        Status status = zzai.zza(message);
        CompletionListener2 completionListener2 = this.completionSource;
        completionListener2.completeWithException(status);
    }

    public TokenCallback(AuthClient authClient, TokenStore tokenStore, CompletionListener2 completionSource) {
        this.authClient = authClient;
        this.tokenStore = tokenStore;
        this.completionSource = completionSource;
    }
}
