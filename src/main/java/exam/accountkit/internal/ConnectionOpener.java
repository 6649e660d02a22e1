/*
 * Single-method contract that turns a URL into an HttpURLConnection.
 */
package exam.accountkit.internal;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public interface ConnectionOpener {
    HttpURLConnection open(URL url) throws IOException, ClassCastException;
}
