package exam.accountkit.internal;

import java.io.IOException;
import java.util.Collection;

/** A disk cache of entries stored by key. */
public interface Cache {
    /** Removes what this cache does not own any more, such as data of older versions. */
    void purge();

    /**
     * May throw when the store cannot be read.
     */
    long getSize(Entry entry) throws IOException;

    /** The stored entry for key, or null. */
    StreamBody get(String key, Object debugInfo) throws IOException;

    String getPath();

    Editor edit(String key, Object debugInfo) throws IOException;

    Collection<Entry> entries() throws IOException;

    boolean exists();
}
