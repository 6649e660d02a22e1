package exam.accountkit.internal;

/** The sign-in client a connecting hub uses to resolve the account before binding other APIs. */
public interface SignInApiClient {
    boolean isConnected();

    /**
     * This is separate from clear: disconnecting alone does not drop the cached account or sign-in
     * state.
     */
    void disconnect();

    /** Drops the client's cached account and sign-in state. */
    void clear();

    /** Signs in with the resolved account; autoSignIn when no user choice was involved. */
    void signIn(AccountAccessor accountAccessor, boolean autoSignIn);

    /** Starts sign-in; the callback hears the outcome. */
    void registerCallback(ConnectedCallback callback);
}
