package exam.accountkit.internal;

import java.io.File;

/** A stored cache entry that can be read. */
public class StreamBody extends Entry {
    public StreamBody(File file) {
        super(file);
    }
}
