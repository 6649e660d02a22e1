/*
 * Wraps a single report file as a ReportFiles entry of Java mode, together with a private copy of
 * the caller's headers. An empty file also gets DefaultHeaders.HEADERS merged in. The session id
 * is the file name up to its last dot.
 */
package exam.accountkit.internal;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CrashReportFile implements ReportFiles {
    public final Map<String, String> customHeaders;
    public final File[] files;
    public final File file;

    public CrashReportFile(File file) {
        this(file, Collections.<String, String>emptyMap());
    }

    public CrashReportFile(File file, Map<String, String> customHeaders) {
        this.file = file;
        this.files = new File[] {file};
        // Copying into a HashMap lets putAll below work even when the caller passes the immutable
        // empty map from the one-argument constructor.
        this.customHeaders = new HashMap<>(customHeaders);
        if (file.length() == 0L) {
            // Merged after the copy, so default headers replace caller entries that share a key.
            this.customHeaders.putAll(DefaultHeaders.HEADERS);
        }
    }

    @Override
    public String getName2() {
        return getFile().getName();
    }

    @Override
    public ReportFiles.Mode getType() {
        return ReportFiles.Mode.JAVA;
    }

    @Override
    public void remove() {
        Logger2.getLogger().debug("CrashlyticsCore", "Removing report at " + this.file.getPath());
        file.delete();
    }

    @Override
    public File getFile() {
        return file;
    }

    @Override
    public File[] getMinidumpFiles() {
        return files;
    }

    @Override
    public String getSessionId() {
        String fileName = getName2();
        // A name such as "abc.cls" gives "abc"; a name without a dot makes lastIndexOf return -1
        // and substring throw StringIndexOutOfBoundsException.
        return fileName.substring(0, fileName.lastIndexOf('.'));
    }

    @Override
    public Map<String, String> getCustomData() {
        // Read-only view over the internal map, so callers cannot change the headers.
        return Collections.unmodifiableMap(customHeaders);
    }

}
