package exam.accountkit.internal;

import java.io.File;

/** A stored cache entry that can be read. */
public class StreamBody {
    public final File file;

    public StreamBody(File file) {
        this.file = file;
    }
}
