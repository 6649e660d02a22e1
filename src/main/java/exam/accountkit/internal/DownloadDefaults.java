package exam.accountkit.internal;

import java.util.UUID;

/**
 * The download settings in force: the {@link DownloadConfig} (default one until set) and the
 * buffer size.
 */
public final class DownloadDefaults {
    public static final int DEFAULT_BUFFER_SIZE = 4096;

    private static final DownloadDefaults INSTANCE = new DownloadDefaults();

    public volatile DownloadConfig config = DownloadConfig.builder().build();

    public static DownloadDefaults getInstance() {
        return INSTANCE;
    }

    public String generateUniqueName() {
        return UUID.randomUUID().toString();
    }

    /** The configured read timeout, in milliseconds. */
    public int getDefaultTimeout() {
        return config.getReadTimeout();
    }

    public int getDefaultBufferSize() {
        return DEFAULT_BUFFER_SIZE;
    }
}
