/*
 * Wraps a DiskStorage that is created on first use in the cacheName subdirectory of the directory
 * given by rootDirectoryProvider. The DiskStorage is recreated whenever that directory no longer
 * exists. Each Cache method reaches the storage through the synchronized getDelegate. getDelegate
 * checks needsRebuild, deletes the old directory, calls rebuild to create the directory and a new
 * DiskStorage, and then returns the delegate to forward to. getPath and exists turn an IOException
 * into an empty string and false, while purge logs it.
 */
package exam.accountkit.internal;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import javax.inject.Provider;

/**
 * Cache which lazily creates DiskStorage instances (and also handles their deletion).
 */
public class LazyDiskCache implements Cache {

    public static final Class<?> TAG = LazyDiskCache.class;
    public final int appVersion;
    public final ErrorReporter errorReporter;
    public final Provider<File> rootDirectoryProvider;
    public final String cacheName;

    /**
     * State is replaced as a whole and never changed in place. needsRebuild therefore reads one
     * snapshot in which the directory and the delegate belong together.
     */
    public volatile State state;

    public static class State {
        public final Cache delegate;
        public final File directory;

        public State(File directory, Cache delegate) {
            this.delegate = delegate;
            this.directory = directory;
        }
    }

    public LazyDiskCache(
            int appVersion,
            Provider<File> rootDirectoryProvider,
            String cacheName,
            ErrorReporter errorReporter) {
        this.appVersion = appVersion;
        this.errorReporter = errorReporter;
        this.rootDirectoryProvider = rootDirectoryProvider;
        this.cacheName = cacheName;
        this.state = new State(null, null);
    }

    /**
     * Deletes only after a successful rebuild. On the first call both fields are still null, so
     * nothing is removed.
     */
    public void deleteDirectory() {
        if (state.delegate != null && state.directory != null) {
            FileUtils.recursiveDelete(state.directory);
        }

        // Don't reset the state here; that role is filled by rebuild(), which should
        // immediately proceed eventually.
    }

    @Override
    public void purge() {
        try {
            getDelegate().purge();
        } catch (IOException e) {
            Logger.error(TAG.getSimpleName(), "purgeUnexpectedResources", e);
        }
    }

    /**
     * Synchronized so that two threads that both find the directory missing cannot each delete and
     * rebuild it at the same time.
     */
    public synchronized Cache getDelegate() throws IOException {
        if (needsRebuild()) {
            deleteDirectory();
            rebuild();
        }

        Cache delegate = state.delegate;
        Preconditions6.checkNotNull(delegate);
        return delegate;
    }

    public final boolean needsRebuild() {
        State state = this.state;
        // For example, if the directory is removed from outside, exists() turns false and the next
        // cache call rebuilds it.
        return state.delegate == null || state.directory == null || !state.directory.exists();
    }

    @Override
    public long getSize(Entry entry) throws IOException {
        return getDelegate().getSize(entry);
    }

    @Override
    public StreamBody get(String key, Object debugInfo) throws IOException {
        return getDelegate().get(key, debugInfo);
    }

    @Override
    public String getPath() {
        try {
            return getDelegate().getPath();
        } catch (IOException e) {
            return "";
        }
    }

    @Override
    public Editor edit(String key, Object debugInfo) throws IOException {
        return getDelegate().edit(key, debugInfo);
    }

    public void ensureDirectory(File directory) throws IOException {
        try {
            FileUtils2.ensureDirectory(directory);
        } catch (FileUtils2.DirectoryCreateException exception) {
            errorReporter.report(
                    ErrorReporter.ErrorType.WRITE_CREATE_DIR,
                    TAG,
                    "createRootDirectoryIfNecessary", exception);
            // The error is reported and then rethrown, so getDelegate fails and the old state
            // stays as it was. The next call tries to rebuild again.
            throw exception;
        }
        Logger.debug(TAG.getSimpleName(), "Created cache directory %s", directory.getAbsolutePath());
    }

    @Override
    public Collection<Entry> entries() throws IOException {
        return getDelegate().entries();
    }

    @Override
    public boolean exists() {
        try {
            return getDelegate().exists();
        } catch (IOException e) {
            return false;
        }
    }

    public final void rebuild() throws IOException {
        final File directory = new File(rootDirectoryProvider.get(), cacheName);
        ensureDirectory(directory);

        final DiskStorage diskStorage =
                new DiskStorage(directory, appVersion, errorReporter);
        // Assigned only after the directory has been created. If ensureDirectory throws, the
        // previous state is left untouched.
        this.state = new State(directory, diskStorage);
    }
}
