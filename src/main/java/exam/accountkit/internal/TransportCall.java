/*
 * Defines one exchange in two halves: writing request headers, making a body sink of a given
 * length and finishing the request, then reading response headers, producing the body and
 * finishing, with cancel alongside.
 */
package exam.accountkit.internal;

import java.io.IOException;

/**
 * Encodes HTTP requests and decodes HTTP responses.
 */
public interface TransportCall {
   void writeRequestHeaders(HttpRequest request) throws IOException;

   DataSink createSink(HttpRequest request, long length);

   void finishRequest() throws IOException;

   HttpResponse.Builder readResponseHeaders(boolean flag) throws IOException;

   ResponseBody sendRequest(HttpResponse response) throws IOException;

   void cancel();

   void finishResponse() throws IOException;
}
