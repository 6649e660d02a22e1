package exam.accountkit.internal;

import java.io.File;

/** File helpers. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes the file, or the directory with everything in it; returns whether it is gone. */
    public static boolean recursiveDelete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                recursiveDelete(child);
            }
        }
        // Also true when the file was already gone. Any child left behind makes the directory's
        // delete fail.
        return file.delete() || !file.exists();
    }
}
