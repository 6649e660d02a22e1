package exam.accountkit.internal;

import android.content.Context;
import android.os.StatFs;
import java.io.File;

/**
 * Where the HTTP cache lives and how large it may grow.
 */
public final class CacheSupport {
    public static final long MIN_DISK_CACHE_SIZE = 5L * 1024 * 1024;
    public static final long MAX_DISK_CACHE_SIZE = 50L * 1024 * 1024;

    private CacheSupport() {
    }

    /**
     * The {@code http-cache} folder in the app's cache directory, created if needed.
     */
    public static File cacheDirectory(Context context) {
        File dir = new File(context.getApplicationContext().getCacheDir(), "http-cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 2% of the space of the folder's file system, kept between 5 MB and 50 MB.
     */
    public static long defaultMaxSize(File dir) {
        long size = MIN_DISK_CACHE_SIZE;
        try {
            StatFs statFs = new StatFs(dir.getAbsolutePath());
            // Total bytes of the file system divided by 50, i.e. 2%; e.g. 1,000 MB gives 20 MB.
            size = statFs.getBlockCountLong() * statFs.getBlockSizeLong() / 50;
        } catch (IllegalArgumentException ignored) {
        }
        // E.g. 100 MB total gives 2 MB, raised to 5 MB; 10,000 MB gives 200 MB, cut to 50 MB.
        return Math.max(Math.min(size, MAX_DISK_CACHE_SIZE), MIN_DISK_CACHE_SIZE);
    }
}
