package exam.accountkit.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import java.util.Set;

/** Told how a client's sign-in ended: the account accessor and granted scopes, or a failure. */
public interface SignInListener {
    /**
     * Called on success with the signed-in account's accessor and the scopes actually granted.
     */
    void onSignInSuccess(AccountAccessor accountAccessor, Set<Scope> grantedScopes);

    void notifyConnectionFailure(ConnectionResult result);
}
