package exam.accountkit.internal;

/**
 * NO_OP is a single shared instance. NoOpCallback holds no state, so one instance serves every
 * caller whatever T is.
 */
public interface ResultCallback4<T> {
    /**
     * Used when an operation has completed successfully.
     *
     * @param result the result of the operation
     */
    void onSuccess(T result);

    /**
     * Used when an operation has failed.
     *
     * @param error describes the error that occurred
     */
    void onFailure(Exception error);

    /**
     * A {@code ResultCallback4} that does nothing.
     */
    ResultCallback4 NO_OP = new NoOpCallback();

    /**
     * Callback that ignores both results and errors.
     */
    class NoOpCallback implements ResultCallback4<Object> {
        public NoOpCallback() {
        }

        @Override
        public void onSuccess(Object result) {
        }

        @Override
        public void onFailure(Exception error) {
        }
    }


}
