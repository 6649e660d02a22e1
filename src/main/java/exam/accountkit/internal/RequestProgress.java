/*
 * Counts bytes sent for one RequestKey against an expected total. addToMax grows the total and
 * addBytes grows the count, then reports both to the key's callback, either directly or posted to
 * the handler's thread.
 */
package exam.accountkit.internal;

import android.os.Handler;

/**
 * Bytes sent for one request; reports them to the request's callback, on the handler's thread
 * when a handler is given.
 */
public class RequestProgress {
    public final Handler handler;
    public final RequestKey request;
    public long progress;
    public long maxProgress;

    public RequestProgress(Handler handler, RequestKey request) {
        this.handler = handler;
        this.request = request;
    }

    public long getProgress() {
        return progress;
    }

    public long getMaxProgress() {
        return maxProgress;
    }

    public void addToMax(long size) {
        maxProgress += size;
    }

    public void addBytes(long size) {
        progress += size;
        report();
    }

    public void report() {
        // With no key or no callback nothing is reported, but the counts still grow.
        if (request == null || request.getCallback() == null) {
            return;
        }
        final RequestKey.ProgressCallback cb = request.getCallback();
        // The values are captured before posting, so the posted callback sees this call's numbers:
        // for example, 100 is posted, then 200 more bytes arrive, and that earlier callback still
        // gets 100.
        final long current = progress;
        final long max = maxProgress;
        if (handler == null) {
            cb.onProgress(current, max);
        } else {
            handler.post(() -> cb.onProgress(current, max));
        }
    }
}
