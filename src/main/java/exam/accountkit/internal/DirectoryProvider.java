package exam.accountkit.internal;

import java.io.File;

/**
 * The folder that marker files are kept in.
 */
public interface DirectoryProvider {
    File getDirectory();
}
