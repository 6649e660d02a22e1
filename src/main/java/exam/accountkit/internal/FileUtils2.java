package exam.accountkit.internal;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileUtils2 {

    public static class DirectoryCreateException extends IOException {
        public DirectoryCreateException(String message) {
            super(message);
        }

        public DirectoryCreateException(String message, Throwable cause) {
            super(message);
            initCause(cause);
        }
    }

    public static class RenameFailedException extends IOException {
        public RenameFailedException(String message, Throwable cause) {
            super(message);
            initCause(cause);
        }
    }

    public static class ParentDirectoryMissingException extends FileNotFoundException {
        public ParentDirectoryMissingException(String path) {
            super(path);
        }
    }

    public static class DestinationExistsException extends IOException {
        public DestinationExistsException(String path) {
            super(path);
        }
    }

    /**
     * Ensure that the directory exists.
     */
    public static void ensureDirectory(File directory) throws DirectoryCreateException {
        // If a non-directory sits at the path, it is deleted so a directory can take its place.
        // Failing to delete reports DestinationExistsException as the cause.
        if (directory.exists()) {
            if (directory.isDirectory()) {
                // Success!
                return;
            } else {
                // Non-directory exists at that location
                if (!directory.delete()) {
                    throw new DirectoryCreateException(
                            directory.getAbsolutePath(),
                            new DestinationExistsException(directory.getAbsolutePath()));
                }
            }
        }

        // If there is no file at the specified location then make it a directory
        if (!directory.mkdirs()) {
            // mkdirs also fails if the directory appeared meanwhile, so check again
            if (!directory.isDirectory()) {
                throw new DirectoryCreateException(directory.getAbsolutePath());
            }
        }
    }

    /**
     * Rename file from {@code from} to {@code to}.
     */
    public static void renameFile(File from, File to) throws RenameFailedException {
        Preconditions6.checkNotNull(from);
        Preconditions6.checkNotNull(to);

        // Removes the destination so renameTo can take its place. The result is ignored. If the
        // rename then fails, the old destination is already gone.
        to.delete();

        if (from.renameTo(to)) {
            return;
        }

        // The exact reason for the failure is not immediately obvious. Try figuring that out
        // and provide a suitable exception message and the most appropriate exception type.

        IOException ioException = null;

        // Checks run in this order to pick the cause. When none matches, the cause stays null and
        // only the generic message remains.
        if (to.exists()) {
            // The destination already exists.
            ioException = new DestinationExistsException(to.getAbsolutePath());
        } else if (!from.getParentFile().exists()) {
            // Source parent directory does not actually exist
            ioException = new ParentDirectoryMissingException(from.getAbsolutePath());
        } else if (!from.exists()) {
            // Source file does not exist.
            ioException = new FileNotFoundException(from.getAbsolutePath());
        }

        throw new RenameFailedException(
                "Unknown error renaming " + from.getAbsolutePath()
                        + " to " + to.getAbsolutePath(), ioException);
    }

}
