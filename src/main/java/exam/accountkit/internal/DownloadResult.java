package exam.accountkit.internal;

/**
 * How one run of a download ended (see {@link ExecutionTask#run()}).
 */
public class DownloadResult {
    /**
     * A cancelled run leaves every flag false and error null.
     */
    public boolean success;
    public boolean paused;
    public boolean retryable;
    public ErrorInfo error;

    public boolean isSuccess() {
        return success;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isRetryable() {
        return retryable;
    }

    public ErrorInfo getError() {
        return error;
    }
}
