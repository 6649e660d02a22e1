package exam.accountkit.internal;

import com.google.android.gms.common.ConnectionResult;

/** How sign-in ended: its own result and, when it succeeded, the account resolution. */
public final class SignInOutcome {
    private final ConnectionResult connectionResult;
    private final SignInResponse signInResponse;

    /**
     * Both values are stored as given; read the connection result before relying on the response.
     */
    public SignInOutcome(ConnectionResult connectionResult, SignInResponse signInResponse) {
        this.connectionResult = connectionResult;
        this.signInResponse = signInResponse;
    }

    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    public SignInResponse getSignInResponse() {
        return signInResponse;
    }
}
