/*
 * File queue of TapFile entries whose file count and total size limits come from an optional
 * ClientConfig, falling back to the base queue's limits while none is set.
 */
package exam.accountkit.internal;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class TapFileQueue extends FileQueue<TapFile> {
    public ClientConfig limits;

    public TapFileQueue(
            Context context,
            FileQueueConfig config,
            ParseContext parseContext,
            FileQueue2 fileQueue
    ) throws IOException {
        super(context, config, parseContext, fileQueue, 100);
    }

    @Override
    public int getMaxFileCount() {
        // batchSize from the config serves as the file-count limit once setLimits has been called
        // with a non-null config.
        return limits == null ? super.getMaxFileCount() : limits.batchSize;
    }

    @Override
    public int getMaxTotalSize() {
        // retryLimit from the config serves as the total-size limit.
        return limits == null ? super.getMaxTotalSize() : limits.retryLimit;
    }

    public void setLimits(ClientConfig limits) {
        this.limits = limits;
    }

    @Override
    public String generateFileName() {
        // Names look like "sa_<uuid>_<millis>.tap"; the random UUID keeps names apart when two
        // files share a millisecond.
        return "sa_" + UUID.randomUUID().toString()
                + "_" + clock.getCurrentTimeMillis()
                + ".tap";
    }
}
