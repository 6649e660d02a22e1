/*
 * Handles an empty marker file named fileName inside the directory given by the DirectoryProvider:
 * create makes it, isPresent checks for it and remove deletes it.
 */
package exam.accountkit.internal;

import java.io.File;
import java.io.IOException;

public class CrashMarker {

    public final DirectoryProvider directory;
    public final String fileName;

    public CrashMarker(final String markerName, final DirectoryProvider crashlyticsFileMarker) {
        this.fileName = markerName;
        this.directory = crashlyticsFileMarker;
    }

    public boolean create() {
        boolean created = false;

        try {
            // createNewFile returns false if the file already exists; an IOException is logged and
            // also gives false.
            created = getMarkerFile().createNewFile();
        } catch (IOException e) {
            Logger2.getLogger().error("CrashlyticsCore", "Error creating marker: " + fileName, e);
        }

        return created;
    }

    public boolean isPresent() {
        return getMarkerFile().exists();
    }

    public final File getMarkerFile() {
        // The directory is asked for again on each call.
        return new File(directory.getDirectory(), fileName);
    }

    public boolean remove() {
        return getMarkerFile().delete();
    }

}
