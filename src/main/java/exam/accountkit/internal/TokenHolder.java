package exam.accountkit.internal;

/** An account update request: the user it is for and whether the user is authenticated. */
public class TokenHolder {
    /**
     * Public fields that can also be set directly; the setters add no checks.
     */
    public boolean authenticated;
    public String userId;

    public void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
