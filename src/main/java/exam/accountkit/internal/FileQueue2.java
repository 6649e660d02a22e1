/*
 * Contract for a file-backed queue: write bytes or named files, list all files or up to a count,
 * delete, clear, and check space with canFit.
 */
package exam.accountkit.internal;

import java.io.File;
import java.io.IOException;
import java.util.List;

public interface FileQueue2 {
    void deleteFiles(List<File> targets);

    void writeFile(String fileName) throws IOException;

    List<File> getFiles();

    List<File> getFilesUpTo(int max);

    int getSize();

    void clear();

    void writeBytes(byte[] value) throws IOException;

    boolean isEmpty();

    boolean canFit(int forSaving, int total);
}
