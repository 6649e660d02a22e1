package exam.accountkit.internal;

/**
 * Stand-in for the Firebase auth servers: this build talks to no server, so every request ends
 * with a network failure that the callbacks turn into a Status.
 */
public class TokenRefreshClient {
    /**
     * The code comes before the colon and the detail after it.
     */
    private static final String NO_SERVER = "NETWORK_REQUEST_FAILED:no auth server in this build";

    /** Exchanges a custom token for the user's tokens. */
    public void execute(CustomTokenRequest request, AuthCallback callback) {
        // Each method calls onFailure before it returns and never calls onSuccess, so the callback
        // runs on the caller's thread.
        callback.onFailure(NO_SERVER);
    }

    /** Looks up the account that an id token belongs to. */
    public void refreshToken(TokenStore request, AuthCallback callback) {
        callback.onFailure(NO_SERVER);
    }

    /** Updates the account as the holder describes it. */
    public void continueWithTask(TokenHolder request, AuthCallback callback) {
        callback.onFailure(NO_SERVER);
    }
}
