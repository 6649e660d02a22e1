/*
 * Immutable record of the sign-in service's answer: a connection result, an account accessor and
 * two flags, all set once in the constructor and handed back unchanged by the getters.
 */
package exam.accountkit.internal;

import com.google.android.gms.common.ConnectionResult;

/** The account the sign-in service resolved, or why it could not. */
public final class SignInResponse {
    private final ConnectionResult connectionResult;
    private final AccountAccessor accountAccessor;
    private final boolean savedAccount;
    private final boolean autoSignIn;

    /**
     * Nothing is checked here, so a null result or accessor is stored as given and the getters
     * return that null.
     */
    public SignInResponse(ConnectionResult connectionResult, AccountAccessor accountAccessor,
            boolean savedAccount, boolean autoSignIn) {
        this.connectionResult = connectionResult;
        this.accountAccessor = accountAccessor;
        this.savedAccount = savedAccount;
        this.autoSignIn = autoSignIn;
    }

    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    public AccountAccessor getAccountAccessor() {
        return accountAccessor;
    }

    public boolean hasSavedAccount() {
        return savedAccount;
    }

    public boolean isAutoSignIn() {
        return autoSignIn;
    }
}
