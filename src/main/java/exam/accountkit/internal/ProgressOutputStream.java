/*
 * An OutputStream that discards its data and only counts it. It keeps a running total plus a
 * per-request RequestProgress, chosen by setCurrentRequest, and every write call feeds
 * reportBytes.
 */
package exam.accountkit.internal;

import android.os.Handler;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class ProgressOutputStream extends OutputStream implements ProgressSink {
    public int bytesWritten;
    public RequestProgress currentProgress;
    public RequestKey currentRequest;
    public final Map<RequestKey, RequestProgress> progressMap = new HashMap();
    public final Handler handler;

    public ProgressOutputStream(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void setCurrentRequest(RequestKey requestKey) {
        this.currentRequest = requestKey;
        // A null key clears the current progress. A key not seen before also yields null, so the
        // next write creates its entry.
        this.currentProgress = requestKey != null ? this.progressMap.get(requestKey) : null;
    }

    public int getBytesWritten() {
        return this.bytesWritten;
    }

    /**
     * The int cast wraps if the total passes Integer.MAX_VALUE. A write made with no current
     * request stores its progress under a null key, which HashMap allows.
     */
    public void reportBytes(long j) {
        if (this.currentProgress == null) {
            RequestProgress requestProgress = new RequestProgress(this.handler, this.currentRequest);
            this.currentProgress = requestProgress;
            this.progressMap.put(this.currentRequest, requestProgress);
        }
        this.currentProgress.addBytes(j);
        this.bytesWritten = (int) (this.bytesWritten + j);
    }

    public Map<RequestKey, RequestProgress> getProgressMap() {
        return this.progressMap;
    }

    @Override // java.io.OutputStream
    public void write(byte[] bArr) {
        reportBytes(bArr.length);
    }

    @Override // java.io.OutputStream
    public void write(byte[] bArr, int i, int i2) {
        // Only the length is counted; offset and contents are ignored. For example, write(buf, 10,
        // 5) adds 5.
        reportBytes(i2);
    }

    @Override // java.io.OutputStream
    public void write(int i) {
        reportBytes(1L);
    }
}
