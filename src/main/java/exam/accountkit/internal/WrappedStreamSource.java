package exam.accountkit.internal;

import java.io.InputStream;

/**
 * Wraps a DataSource such that it can be used as a StreamSource.
 */
public class WrappedStreamSource implements StreamSource {
    public final DataSource source;

    /**
     * Every method delegates to source except getContentLength.
     */
    public WrappedStreamSource(DataSource source) {
        this.source = source;
    }

    @Override
    public InputStream openInputStream() {
        // Each call goes straight to source.openStream; no stream is kept here.
        return source.openStream();
    }

    @Override
    public long getContentLength() {
        // We don't know about content length, let callers know.
        return -1;
    }

    @Override
    public String[] getNames() {
        return source.getNames();
    }

    @Override
    public String getFileName() {
        return source.getName();
    }
}
