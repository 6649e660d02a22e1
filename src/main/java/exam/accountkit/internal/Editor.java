package exam.accountkit.internal;

import java.io.File;

/** Writes one cache entry: into a temporary file that replaces the entry file when done. */
public class Editor {
    public Editor(File temp, File target) {
    }
}
