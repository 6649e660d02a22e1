/*
 * Runnable that runs one download job. It marks the job RUNNING, executes it through
 * DownloadExecutor and maps the result onto finish, pause or fail.
 */
package exam.accountkit.internal;

public class ExecutionTask implements Runnable {
    public final DownloadRequest job;
    public final RequestBody jobState;
    public final int priority;

    public ExecutionTask(DownloadRequest job) {
        this.job = job;
        RequestBody requestBody = job.getRequestBody();
        this.jobState = requestBody;
        this.priority = job.getBufferSize();
    }

    @Override
    public void run() {
        this.job.setStatus(Status2.RUNNING);
        DownloadResult result = DownloadExecutor.create(job).execute();
        // The checks run in order, so success wins over pause, and pause wins over a reported
        // error. A retryable result with no error returns and leaves the job RUNNING. Any other
        // result fails the job with a new ErrorInfo.
        if (result.isSuccess()) {
            this.job.finish();
            return;
        } else if (result.isPaused()) {
            this.job.pause();
            return;
        } else if (result.getError() != null) {
            this.job.fail(result.getError());
            return;
        } else if (result.isRetryable()) {
            return;
        } else {
            this.job.fail(new ErrorInfo());
            return;
        }
    }
}
