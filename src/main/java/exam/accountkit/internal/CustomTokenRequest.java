package exam.accountkit.internal;

/** Asks the auth service to exchange a custom token for the user's tokens. */
public final class CustomTokenRequest {
    public CustomTokenRequest(String token) {
    }
}
