/*
 * Something that can report whether it is open, a check that may fail with an I/O error, and that
 * can be closed.
 */
package exam.accountkit.internal;

import java.io.IOException;

public interface Pipe {
    boolean isOpen() throws IOException;

    void close();
}
