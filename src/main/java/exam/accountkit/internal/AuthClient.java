package exam.accountkit.internal;

/**
 * The client through which auth requests are made. Sign-in is a plain stand-in here: requests go
 * to the stand-in auth servers ({@link TokenRefreshClient}).
 */
public class AuthClient {
    public final TokenRefreshClient backend = new TokenRefreshClient();

    /**
     * Both accessors return the same backend, so every caller shares one TokenRefreshClient per
     * AuthClient.
     */
    public static TokenRefreshClient getClient(AuthClient client) {
        return client.backend;
    }

    public static TokenRefreshClient getTokenRefreshTask(AuthClient client) {
        return client.backend;
    }
}
