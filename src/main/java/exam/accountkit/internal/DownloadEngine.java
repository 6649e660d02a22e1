package exam.accountkit.internal;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Download ids and the partly downloaded (temporary) files.
 */
public final class DownloadEngine {
    private DownloadEngine() {
    }

    /** The same url, folder and file name always give the same id. */
    public static int createDownloadId(String url, String dirPath, String fileName) {
        String key = url + File.separator + dirPath + File.separator + fileName;
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            return new BigInteger(1, hash).intValue();
        } catch (NoSuchAlgorithmException e) {
            return key.hashCode();
        }
    }

    /** Path of the temporary file a download into dirPath/fileName writes to until it is done. */
    public static String createUniqueId(String dirPath, String fileName) {
        return dirPath + File.separator + fileName + ".temp";
    }

    /** Deletes the cancelled download's temporary file in the background. */
    public static void cancel(final String tempPath, final int downloadId) {
        TaskExecutors.getInstance().getStore().getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                File file = new File(tempPath);
                if (file.exists()) {
                    file.delete();
                }
            }
        });
    }
}
