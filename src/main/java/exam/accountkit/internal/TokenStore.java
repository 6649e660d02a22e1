package exam.accountkit.internal;

/** An account lookup request: the id token of the account to look up. */
public class TokenStore {
    /**
     * Public, so setting it through setToken is optional.
     */
    public String token;

    public void setToken(String token) {
        this.token = token;
    }
}
