package exam.accountkit.internal;

/** The sign-in client as the client hub builds it. */
public interface ApiClient2 extends SignInApiClient {
}
