package exam.accountkit.internal;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Stores each entry as one file in a directory of the app version under the root, so data of other
 * versions can be purged.
 */
public class DiskStorage implements Cache {
    public static final String SUFFIX = ".cnt";
    public final File root;
    public final File directory;
    public final ErrorReporter errorReporter;

    public DiskStorage(File root, int appVersion, ErrorReporter errorReporter) {
        this.root = root;
        this.directory = new File(root, "v" + appVersion);
        this.errorReporter = errorReporter;
    }

    public File fileFor(String key) {
        return new File(directory, key + SUFFIX);
    }

    @Override
    public void purge() {
        File[] files = root.listFiles();
        if (files != null) {
            for (File file : files) {
                if (!file.equals(directory)) {
                    FileUtils.recursiveDelete(file);
                }
            }
        }
    }

    @Override
    public long getSize(Entry entry) {
        return entry.file.length();
    }

    @Override
    public StreamBody get(String key, Object debugInfo) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        // A read counts as a use of the entry.
        file.setLastModified(System.currentTimeMillis());
        return new StreamBody(file);
    }

    @Override
    public String getPath() {
        return directory.getAbsolutePath();
    }

    @Override
    public Editor edit(String key, Object debugInfo) throws IOException {
        try {
            FileUtils2.ensureDirectory(directory);
        } catch (FileUtils2.DirectoryCreateException e) {
            errorReporter.report(ErrorReporter.ErrorType.WRITE_CREATE_DIR, DiskStorage.class, "edit", e);
            throw e;
        }
        return new Editor(File.createTempFile(key + ".tmp", null, directory), fileFor(key));
    }

    @Override
    public Collection<Entry> entries() {
        ArrayList<Entry> entries = new ArrayList<>();
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(SUFFIX)) {
                    entries.add(new Entry(file));
                }
            }
        }
        return entries;
    }

    @Override
    public boolean exists() {
        return directory.exists();
    }
}
