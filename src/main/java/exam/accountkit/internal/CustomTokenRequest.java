package exam.accountkit.internal;

/** Asks the auth service to exchange a custom token for the user's tokens. */
public final class CustomTokenRequest {
    public final String token;

    public CustomTokenRequest(String token) {
        this.token = token;
    }
}
