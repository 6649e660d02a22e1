/*
 * Supplies an input stream plus a name and a list of names.
 */
package exam.accountkit.internal;

import java.io.InputStream;

public interface DataSource {
    InputStream openStream();

    String[] getNames();

    String getName();
}
