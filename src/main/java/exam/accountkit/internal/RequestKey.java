package exam.accountkit.internal;

/**
 * Identifies one request of a batch; progress is kept per key. The callback, when not null, gets
 * progress reports.
 */
public class RequestKey {
    public final String id;
    public final ProgressCallback callback;

    public RequestKey(String id, ProgressCallback callback) {
        // id must not be null, or equals and hashCode throw NullPointerException.
        this.id = id;
        this.callback = callback;
    }

    public ProgressCallback getCallback() {
        return callback;
    }

    /**
     * Receives the bytes sent so far and the total expected.
     */
    public interface ProgressCallback {
        void onProgress(long current, long max);
    }

    @Override
    public boolean equals(Object o) {
        // Only the id counts: two keys with the same id but different callbacks are equal and
        // share progress.
        return o instanceof RequestKey && id.equals(((RequestKey) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
