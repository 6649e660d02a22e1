package exam.accountkit.internal;

/** An event interceptor handed to the remote measurement service (SetEventInterceptorTask). */
public interface EventInterceptorProxy {
}
