package exam.accountkit.internal;

/**
 * Told on the main thread how a download ended.
 */
public interface ProgressListener {
    void onDownloadComplete();

    /**
     * Reports a failed download together with its error.
     */
    void onError(ErrorInfo error);
}
