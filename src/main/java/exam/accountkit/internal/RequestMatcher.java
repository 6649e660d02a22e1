package exam.accountkit.internal;

public interface RequestMatcher {
    public boolean matches(Request2 request);
}
