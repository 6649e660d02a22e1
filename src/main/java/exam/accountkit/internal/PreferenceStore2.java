package exam.accountkit.internal;

import android.content.Context;
import android.content.ContextWrapper;
import java.io.File;

/**
 * A kit's context: its files live in a folder of its own (the kit's path) under the app's files.
 */
public class PreferenceStore2 extends ContextWrapper {
    public final String path;

    public PreferenceStore2(Context base, String version, String path) {
        super(base);
        this.path = path;
    }

    @Override
    public File getFilesDir() {
        // path is relative to the app's files directory, so each kit gets its own folder.
        File dir = new File(super.getFilesDir(), path);
        // Runs on every call so the folder exists; if mkdirs fails, the File is returned anyway.
        dir.mkdirs();
        return dir;
    }
}
