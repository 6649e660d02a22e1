package exam.accountkit.internal;

import android.content.Context;

/**
 * Events of type T written to rolling files of a FileQueue2 store.
 */
public abstract class FileQueue<T> {
    public final ParseContext clock;
    public final int maxFileCount;

    public FileQueue(Context context, FileQueueConfig config, ParseContext clock, FileQueue2 store,
            int maxFileCount) {
        this.clock = clock;
        // Only clock and maxFileCount are kept. context, config and store are not stored.
        this.maxFileCount = maxFileCount;
    }

    public abstract String generateFileName();

    public int getMaxFileCount() {
        return maxFileCount;
    }

    /** Default size cap of one file, in bytes. */
    public int getMaxTotalSize() {
        // 8192 bytes is 8 KiB. Subclasses override this for another cap.
        return 8192;
    }
}
