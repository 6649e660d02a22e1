/*
 * Declares a single method that opens an InputStream for a given string.
 */
package exam.accountkit.internal;

import java.io.InputStream;

public interface StreamOpener {
    InputStream open(String str);
}
