package exam.accountkit.internal;

import java.io.File;

/** One stored entry of a disk cache. */
public class Entry {
    public final File file;

    public Entry(File file) {
        this.file = file;
    }
}
