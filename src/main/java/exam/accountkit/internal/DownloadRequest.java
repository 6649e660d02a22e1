/*
 * Represents one download and its lifecycle. A request is built from a DownloadRequestBuilder,
 * given listeners through the with methods, registered with DownloadManager by enqueue, and then
 * moved to COMPLETED, FAILED or CANCELLED. Listener callbacks are posted to the main-thread
 * callback executor rather than called inline. finish and fail end by clearing the listeners and
 * removing the request from DownloadManager. Once CANCELLED is set, pause, resume, finish and fail
 * all do nothing, though setStatus can still overwrite it.
 */
package exam.accountkit.internal;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

public class DownloadRequest {
    /**
     * Raw value set through setBufferSize; it is separate from effectiveBufferSize, which the
     * constructor fills.
     */
    public int bufferSize;
    public CancelListener cancelListener;
    public long downloadedBytes;
    public DownloadListener downloadListener;
    public int downloadId;
    public int effectiveBufferSize;
    public int effectiveTimeout;
    public long fileLength;
    public String fileName;
    public HashMap<String, List<String>> headers;
    public PauseListener pauseListener;
    public ProgressListener progressListener;
    public RequestBody requestBody;
    /**
     * Handle of the running task; cancel() cancels it with interruption.
     */
    public Future future;
    public StartListener startListener;
    /**
     * Null until a status is set. The CANCELLED value blocks pause, resume, finish and fail.
     */
    public Status2 status;
    public Object tag;
    public String uniqueName;
    public String url;
    public String dirPath;

    public DownloadRequest(DownloadRequestBuilder downloadRequestBuilder) {
        this.url = downloadRequestBuilder.url;
        this.dirPath = downloadRequestBuilder.dirPath;
        this.fileName = downloadRequestBuilder.fileName;
        this.headers = downloadRequestBuilder.headers;
        this.requestBody = downloadRequestBuilder.requestBody;
        this.tag = downloadRequestBuilder.tag;
        int i = downloadRequestBuilder.bufferSize;
        // A zero buffer size or timeout from the builder means the DownloadDefaults value is used.
        // For example, bufferSize 0 gives getDefaultBufferSize(), while bufferSize 8192 is kept as
        // is.
        this.effectiveBufferSize = i == 0 ? getDefaultBufferSize() : i;
        int i2 = downloadRequestBuilder.timeout;
        this.effectiveTimeout = i2 == 0 ? getDefaultTimeout() : i2;
        this.uniqueName = downloadRequestBuilder.uniqueName;
    }

    /**
     * Stores the progress listener and computes the id from url, directory and file name before
     * handing the request to DownloadManager, so the id is already set when the manager sees it.
     */
    public int enqueue(ProgressListener progressListener) {
        this.progressListener = progressListener;
        this.downloadId = DownloadEngine.createDownloadId(this.url, this.dirPath, this.fileName);
        DownloadManager.getInstance().enqueue(this);
        return this.downloadId;
    }

    public void setFileLength(long j) {
        this.fileLength = j;
    }

    /**
     * Does nothing once cancelled. Otherwise it posts onStartOrResume to whatever start listener
     * is set when the callback runs.
     */
    public void resume() {
        if (this.status != Status2.CANCELLED) {
            TaskExecutors.getInstance().getMainThreadExecutor().getCallbackExecutor().execute(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    if (DownloadRequest.this.startListener != null) {
                        DownloadRequest.this.startListener.onStartOrResume();
                    }
                }
            });
        }
    }

    /**
     * Status is set first, so any later finish, fail, pause or resume is ignored. The future is
     * then interrupted, the cancel listener is notified asynchronously, and DownloadEngine is told
     * to cancel using an id built from directory and file name, plus downloadId.
     */
    public void cancel() {
        this.status = Status2.CANCELLED;
        Future future = this.future;
        if (future != null) {
            future.cancel(true);
        }
        notifyCancelled();
        DownloadEngine.cancel(DownloadEngine.createUniqueId(this.dirPath, this.fileName), this.downloadId);
    }

    /**
     * Status becomes COMPLETED at once, but the listener call and resetState run later on the
     * callback executor. The listener is read when the callback runs, so a clearListeners call in
     * between suppresses onDownloadComplete.
     */
    public void finish() {
        if (this.status != Status2.CANCELLED) {
            setStatus(Status2.COMPLETED);
            TaskExecutors.getInstance().getMainThreadExecutor().getCallbackExecutor().execute(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    if (DownloadRequest.this.progressListener != null) {
                        DownloadRequest.this.progressListener.onDownloadComplete();
                    }
                    DownloadRequest.this.resetState();
                }
            });
        }
    }

    public final void clearListeners() {
        this.downloadListener = null;
        this.progressListener = null;
        this.startListener = null;
        this.pauseListener = null;
        this.cancelListener = null;
    }

    /**
     * finish and fail call this after notifying the listener, so the request leaves
     * DownloadManager once its outcome has been reported.
     */
    public final void resetState() {
        clearListeners();
        DownloadManager.getInstance().remove(this);
    }

    public void setFuture(Future future) {
        this.future = future;
    }

    public int getBufferSize() {
        return this.bufferSize;
    }

    /**
     * Posts a call to the cancel listener's onPause on the callback executor. Unlike pause and
     * resume, it has no status check.
     */
    public final void notifyCancelled() {
        TaskExecutors.getInstance().getMainThreadExecutor().getCallbackExecutor().execute(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (DownloadRequest.this.cancelListener != null) {
                    DownloadRequest.this.cancelListener.onPause();
                }
            }
        });
    }

    public Status2 getStatus() {
        return this.status;
    }

    public int getEffectiveTimeout() {
        return this.effectiveTimeout;
    }

    public long getDownloadedBytes() {
        return this.downloadedBytes;
    }

    /**
     * Same flow as finish, but with FAILED and onError. The ErrorInfo is captured as final for the
     * posted runnable.
     */
    public void fail(final ErrorInfo errorInfo) {
        if (this.status != Status2.CANCELLED) {
            setStatus(Status2.FAILED);
            TaskExecutors.getInstance().getMainThreadExecutor().getCallbackExecutor().execute(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    if (DownloadRequest.this.progressListener != null) {
                        DownloadRequest.this.progressListener.onError(errorInfo);
                    }
                    DownloadRequest.this.resetState();
                }
            });
        }
    }

    public void setStatus(Status2 status) {
        this.status = status;
    }

    public long getFileLength() {
        return this.fileLength;
    }

    public void setDownloadedBytes(long j) {
        this.downloadedBytes = j;
    }

    public DownloadRequest withDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
        return this;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * The name is generated on the first call and cached, so later calls return the same name.
     */
    public String getUniqueName() {
        if (this.uniqueName == null) {
            this.uniqueName = DownloadDefaults.getInstance().generateUniqueName();
        }
        return this.uniqueName;
    }

    public DownloadRequest withStartListener(StartListener startListener) {
        this.startListener = startListener;
        return this;
    }

    public HashMap<String, List<String>> getHeaders() {
        return this.headers;
    }

    public DownloadListener getDownloadListener() {
        return this.downloadListener;
    }

    public RequestBody getRequestBody() {
        return this.requestBody;
    }

    public DownloadRequest withCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public final int getDefaultTimeout() {
        return DownloadDefaults.getInstance().getDefaultTimeout();
    }

    public int getEffectiveBufferSize() {
        return this.effectiveBufferSize;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    /**
     * Mirrors resume, posting onPause to the pause listener.
     */
    public void pause() {
        if (this.status != Status2.CANCELLED) {
            TaskExecutors.getInstance().getMainThreadExecutor().getCallbackExecutor().execute(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    if (DownloadRequest.this.pauseListener != null) {
                        DownloadRequest.this.pauseListener.onPause();
                    }
                }
            });
        }
    }

    public String getDirPath() {
        return this.dirPath;
    }

    public final int getDefaultBufferSize() {
        return DownloadDefaults.getInstance().getDefaultBufferSize();
    }

    /**
     * Writes bufferSize only; the effective size chosen in the constructor is not changed.
     */
    public void setBufferSize(int i) {
        this.bufferSize = i;
    }

    public DownloadRequest withPauseListener(PauseListener pauseListener) {
        this.pauseListener = pauseListener;
        return this;
    }

    public int getDownloadId() {
        return this.downloadId;
    }
}
