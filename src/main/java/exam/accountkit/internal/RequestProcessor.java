/*
 * Turns an HTTP request into a response, possibly failing with IOException.
 */
package exam.accountkit.internal;

import java.io.IOException;

public interface RequestProcessor {
    HttpResponse process(HttpRequest req) throws IOException;
}
