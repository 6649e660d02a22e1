package exam.accountkit.internal;

/** Receives the outcome of one auth service request: its result, or the service's error message. */
public interface AuthCallback {
    /**
     * Gets the service's result when the request succeeds.
     */
    void onSuccess(Object result);

    void onFailure(String message);
}
