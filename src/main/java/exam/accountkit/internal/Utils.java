package exam.accountkit.internal;

import android.os.Looper;
import android.util.Log;

/**
 * Final with static helpers only: main-thread check, request cache key, log line.
 */
public final class Utils {
    public static void checkMain() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Must be called on the main thread.");
        }
    }

    /** The description names image, transformations and options; the size is added in full. */
    public static String createKey(ImageRequest2 request) {
        return request + "\n" + request.targetWidth + "x" + request.targetHeight;
    }

    public static void log(String owner, String verb, String logId, String extras) {
        Log.d("Picasso", owner + " " + verb + " " + logId + " " + extras);
    }
}
