package exam.accountkit.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The downloads queued or running, by id; each runs as an {@link ExecutionTask} on the priority
 * pool.
 */
public final class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    public final Map<Integer, DownloadRequest> requests = new ConcurrentHashMap<>();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void enqueue(DownloadRequest request) {
        // Keyed by download id: a request with an id already present replaces the earlier one in
        // the map.
        requests.put(request.getDownloadId(), request);
        request.setFuture(TaskExecutors.getInstance().getStore().getLogger().submit(new ExecutionTask(request)));
    }

    public void remove(DownloadRequest request) {
        // Only drops the map entry. The submitted task and its future are left alone.
        requests.remove(request.getDownloadId());
    }
}
