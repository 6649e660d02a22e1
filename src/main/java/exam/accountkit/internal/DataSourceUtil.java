package exam.accountkit.internal;

import java.io.IOException;
import java.io.InputStream;

public final class DataSourceUtil {
    private DataSourceUtil() {
    }

    /**
     * Reads the source's stream to its end and returns the number of bytes read.
     */
    public static long readToEnd(DataSource2 source) throws IOException {
        long total = 0;
        byte[] buf = new byte[8192];
        // try-with-resources closes the stream even when a read throws.
        try (InputStream in = source.getInputStream()) {
            if (in == null) {
                // A source with no stream counts as zero bytes.
                return 0;
            }
            int n;
            while ((n = in.read(buf)) != -1) {
                total += n;
            }
        }
        return total;
    }
}
